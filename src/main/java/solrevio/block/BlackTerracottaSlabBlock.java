/*
 * Defines a slab block and its block item, registered as "solrevio:black_terracotta_slab", with
 * the item placed in ExtendedBlocksItemGroup.tab. initElements queues the block supplier before
 * the item supplier, which reads the injected static block field. CustomBlock asks for a pickaxe
 * at harvest level 0. When the loot from super is empty, it drops itself in a count that follows
 * the slab type.
 */
package solrevio.block;

import solrevio.SolrevioModElements;
import solrevio.itemgroup.ExtendedBlocksItemGroup;

import java.util.Collections;
import java.util.List;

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
public class BlackTerracottaSlabBlock extends SolrevioModElements.ModElement {

	/**
	 * Null until Forge injects "solrevio:black_terracotta_slab"; the item supplier dereferences
	 * it.
	 */
	@ObjectHolder("solrevio:black_terracotta_slab")
	public static final Block block = null;

	public BlackTerracottaSlabBlock(SolrevioModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Must run after the block field is injected, or getRegistryName() fails on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtendedBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("black_terracotta_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot from super is kept whenever it is non-empty.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reads the state's field_196505_a value: SlabType.DOUBLE gives a stack of 2 and any
			// other type a stack of 1, so a double slab with no loot drops 2 of this block.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
