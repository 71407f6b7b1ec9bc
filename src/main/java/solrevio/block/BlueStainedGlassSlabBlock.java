/*
 * Defines a slab block and its block item, registered as "solrevio:blue_stained_glass_slab", with
 * the item placed in ExtendedBlocksItemGroup.tab. initElements queues a block supplier and then an
 * item supplier that reads the static block field, so the item can be built only after Forge
 * injects it. CustomBlock sets its properties, returns true from func_200122_a against its own
 * instance, and falls back to one Blocks.field_150350_a stack on empty loot. clientLoad sets the
 * render layer on the client.
 */
package solrevio.block;

import solrevio.SolrevioModElements;
import solrevio.itemgroup.ExtendedBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@SolrevioModElements.ModElement.Tag
public class BlueStainedGlassSlabBlock extends SolrevioModElements.ModElement {

	/**
	 * Forge injects this once "solrevio:blue_stained_glass_slab" is registered. It is null
	 * before that.
	 */
	@ObjectHolder("solrevio:blue_stained_glass_slab")
	public static final Block block = null;

	public BlueStainedGlassSlabBlock(SolrevioModElements instance) {
		// Passes the shared elements instance and the number 63 up to ModElement.
		super(instance, 63);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Calls block.getRegistryName(), so this supplier fails with a NullPointerException if it
		// runs before injection; the item shares the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtendedBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// The lambda s -> 0 yields 0 for every state, and the three-argument lambda yields
			// false everywhere; harvesting asks for a pickaxe at level 0.
			super(Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> (false)));
			setRegistryName("blue_stained_glass_slab");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
			// A neighbour whose func_177230_c() is this same instance yields true; all others
			// defer to SlabBlock.
			return adjacentBlockState.func_177230_c() == this ? true : super.func_200122_a(state, adjacentBlockState, side);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty result from super is returned as is.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Only empty loot reaches this line, which gives one stack of Blocks.field_150350_a
			// with count 1 regardless of slab type.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only; it relies on the block field being injected before client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
}
