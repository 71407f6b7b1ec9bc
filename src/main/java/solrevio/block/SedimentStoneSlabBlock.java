/*
 * Supplies a stone slab block and matching BlockItem to the mod's element lists. The item goes in
 * ModdedExtendedBlocksItemGroup rather than the group the other slabs here use. The block supplier
 * builds CustomBlock, Forge then fills block from its registry name, and the item supplier reads
 * that field. Broken slabs give their loot-table drops, or themselves when those are empty.
 */
package solrevio.block;

import solrevio.SolrevioModElements;
import solrevio.itemgroup.ModdedExtendedBlocksItemGroup;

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
public class SedimentStoneSlabBlock extends SolrevioModElements.ModElement {
	/**
	 * Filled by Forge after registration of solrevio:sediment_stone_slab. This block sits in the
	 * modded item group, unlike the terracotta slabs, which use the other group.
	 */
	@ObjectHolder("solrevio:sediment_stone_slab")
	public static final Block block = null;

	public SedimentStoneSlabBlock(SolrevioModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// Stores a supplier, so the block is constructed only when the element system calls it.
		elements.blocks.add(() -> new CustomBlock());
		// The BlockItem takes both its block and its registry name from the injected field, so
		// this supplier must run after registration or it throws on a null block.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ModdedExtendedBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("sediment_stone_slab");
		}

		/**
		 * Checks super's drops first and keeps them if non-empty. Otherwise the state's
		 * field_196505_a value is compared with SlabType.DOUBLE: a double slab yields a count of
		 * 2, and a single half yields 1.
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
