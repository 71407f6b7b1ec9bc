/*
 * Registers the plain terracotta slab and its block item with the mod's element lists, showing the
 * item in ExtendedBlocksItemGroup. The block supplier's CustomBlock sets the registry name that
 * Forge uses to fill block. The item supplier then reads that field, so it needs the block
 * registered first. Drops come from the loot table, or fall back to the slab itself.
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
public class TerracottaSlabBlock extends SolrevioModElements.ModElement {
	/**
	 * Forge assigns the block registered under solrevio:terracotta_slab. The field is null
	 * before that, and stays null if the registry name below differs.
	 */
	@ObjectHolder("solrevio:terracotta_slab")
	public static final Block block = null;

	public TerracottaSlabBlock(SolrevioModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// Only the supplier is added here; CustomBlock is built later by whoever invokes it.
		elements.blocks.add(() -> new CustomBlock());
		// The lambda captures nothing and reads the static block field at call time; if the field
		// is still null, getRegistryName() fails.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtendedBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("terracotta_slab");
		}

		/**
		 * When the loot result is empty, the method returns exactly one stack of this block. A
		 * DOUBLE state gives 2 items, and a top or bottom state gives 1, matching the halves the
		 * state represents.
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
