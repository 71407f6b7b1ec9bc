/*
 * Defines a slab block and its block item, registered as "solrevio:black_stained_glass_slab", with
 * the item placed in ExtendedBlocksItemGroup.tab. initElements queues a block supplier and then an
 * item supplier. The item supplier reads the static block field, so it works only after Forge has
 * injected that field. CustomBlock fixes the block's properties, returns true from func_200122_a
 * when the neighbour is its own instance, and replaces empty loot with one Blocks.field_150350_a
 * stack. clientLoad sets the render layer during client setup.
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
public class BlackStainedGlassSlabBlock extends SolrevioModElements.ModElement {

	/**
	 * Forge fills this field when the registry holds "solrevio:black_stained_glass_slab". It
	 * stays null until then, so read it only after blocks are registered.
	 */
	@ObjectHolder("solrevio:black_stained_glass_slab")
	public static final Block block = null;

	public BlackStainedGlassSlabBlock(SolrevioModElements instance) {
		// Passes the shared elements instance and the number 60 up to ModElement; each element in
		// this package passes a different number.
		super(instance, 60);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier calls block.getRegistryName(), so running it before the block field is
		// injected throws a NullPointerException; the item reuses the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtendedBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// The lambda s -> 0 yields 0 for every state, and the three-argument lambda yields
			// false for every state, reader and position; the block asks for a pickaxe at harvest
			// level 0.
			super(Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> (false)));
			setRegistryName("black_stained_glass_slab");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
			// A neighbour state whose func_177230_c() is this same CustomBlock instance yields
			// true without asking super; every other neighbour gets the SlabBlock answer.
			return adjacentBlockState.func_177230_c() == this ? true : super.func_200122_a(state, adjacentBlockState, side);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot from super is returned whenever it holds at least one stack; only an empty
			// result reaches the fallback below.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback is one stack of Blocks.field_150350_a with count 1, whatever the slab
			// state.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client and reads the injected block field, so client setup must come
		// after block registration.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
}
