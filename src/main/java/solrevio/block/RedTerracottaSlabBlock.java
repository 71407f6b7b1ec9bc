/*
 * Adds a red terracotta style slab to the mod by queuing a block supplier and an item supplier on
 * the shared elements object. The item supplier depends on the block field that Forge fills from
 * the registry name given in CustomBlock, so the block must be registered first. CustomBlock keeps
 * loot-table drops when present and otherwise drops one or two of itself, depending on slab type.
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
public class RedTerracottaSlabBlock extends SolrevioModElements.ModElement {
	/**
	 * Forge injects the block registered as solrevio:red_terracotta_slab. The field reads null
	 * before registration, or when the name set in CustomBlock does not match this id.
	 */
	@ObjectHolder("solrevio:red_terracotta_slab")
	public static final Block block = null;

	public RedTerracottaSlabBlock(SolrevioModElements instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so CustomBlock is created whenever the element system
		// invokes this supplier, not during initElements.
		elements.blocks.add(() -> new CustomBlock());
		// The item reuses the block's registry name; with block still null at invocation, this
		// line throws before any item is made.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtendedBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("red_terracotta_slab");
		}

		/**
		 * Returns super's list as is if it has entries. Otherwise it builds an immutable
		 * single-entry list. For example, breaking a double slab with an empty loot result gives
		 * one stack of 2.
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
