/*
 * Registers a slab block and its BlockItem through the mod's element list, with the item shown in
 * ExtendedBlocksItemGroup. The block supplier creates CustomBlock, whose registry name Forge uses
 * to fill the block field that the item supplier then reads. Breaking the block yields loot-table
 * drops, or the slab itself when the table gives nothing.
 */
package solrevio.block;

import solrevio.SolrevioModElements;
import solrevio.itemgroup.ExtendedBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@SolrevioModElements.ModElement.Tag
public class PurpleTerracottaSlabBlock extends SolrevioModElements.ModElement {
	/**
	 * Forge injects the block registered as solrevio:purple_terracotta_slab here. It reads null
	 * before registration, or when the name set in CustomBlock does not match.
	 */
	@ObjectHolder("solrevio:purple_terracotta_slab")
	public static final Block block = null;

	public PurpleTerracottaSlabBlock(SolrevioModElements instance) {
		super(instance, 48);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Because block is read inside the lambda, this supplier only works once the block is
		// registered and injected; invoked earlier, block.getRegistryName() fails on null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtendedBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("purple_terracotta_slab");
		}

		/**
		 * Falls back to self-drops only when super returns an empty list. The count follows the
		 * state: DOUBLE yields ItemStack(this, 2), anything else ItemStack(this, 1).
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// No loot table drops: drop the slab itself, two for a double slab
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
