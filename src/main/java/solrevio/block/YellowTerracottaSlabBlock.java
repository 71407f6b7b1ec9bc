/*
 * Wires a yellow terracotta slab into the mod: initElements queues a CustomBlock supplier and a
 * BlockItem supplier for ExtendedBlocksItemGroup. The item supplier reads block, which Forge
 * injects only after the block with the matching registry name is registered, so that registration
 * must come first. CustomBlock returns its loot-table drops, or one or two copies of itself when
 * the table yields nothing.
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
public class YellowTerracottaSlabBlock extends SolrevioModElements.ModElement {
	/**
	 * Set by Forge once solrevio:yellow_terracotta_slab is registered. The field is null before
	 * then, or if this id and the name below disagree.
	 */
	@ObjectHolder("solrevio:yellow_terracotta_slab")
	public static final Block block = null;

	public YellowTerracottaSlabBlock(SolrevioModElements instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than a block, so construction waits until the element system
		// calls it.
		elements.blocks.add(() -> new CustomBlock());
		// The block and registry name both come from the injected field at call time; with block
		// still null, this lambda fails at getRegistryName().
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtendedBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("yellow_terracotta_slab");
		}

		/**
		 * Keeps super's drops if there are any. Otherwise it returns a fixed single-entry list,
		 * for example one stack of 2 for a double slab or one stack of 1 for a top or bottom half.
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
