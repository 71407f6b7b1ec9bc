/*
 * Defines a stairs block and its block item, registered as "solrevio:black_stained_glass_stairs",
 * with the item placed in ExtendedBlocksItemGroup.tab. initElements queues the block supplier
 * before the item supplier, and the item supplier reads the static block field that Forge injects.
 * CustomBlock builds its StairsBlock base from a separately constructed Block's state and matching
 * properties. It answers func_200122_a with true for neighbours of its own instance and falls back
 * to one Blocks.field_150350_a stack when the loot is empty. clientLoad sets the client render
 * layer.
 */
package solrevio.block;

import solrevio.SolrevioModElements;
import solrevio.itemgroup.ExtendedBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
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
public class BlackStainedGlassStairsBlock extends SolrevioModElements.ModElement {

	/**
	 * Forge injects this when "solrevio:black_stained_glass_stairs" is registered. It is null
	 * before that.
	 */
	@ObjectHolder("solrevio:black_stained_glass_stairs")
	public static final Block block = null;

	public BlackStainedGlassStairsBlock(SolrevioModElements instance) {
		// Passes the shared elements instance and the number 61 up to ModElement.
		super(instance, 61);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block, so this supplier must run after injection or it throws a
		// NullPointerException; the item takes the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtendedBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// StairsBlock receives a supplier that builds a separate Block and takes its
			// func_176223_P() state, plus the properties for this block itself. The two chains are
			// identical, so edit them together to keep this block and that state alike. The
			// separate Block is never given a registry name here.
			super(() -> new Block(Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> (false)))
							.func_176223_P(),
					Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(0)
							.harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> (false)));
			setRegistryName("black_stained_glass_stairs");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
			// True only when the neighbour state's func_177230_c() is this exact instance;
			// otherwise the StairsBlock result is used.
			return adjacentBlockState.func_177230_c() == this ? true : super.func_200122_a(state, adjacentBlockState, side);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty list from super is returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With no loot, exactly one stack of Blocks.field_150350_a with count 1 is returned.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only; needs the block field already injected when client setup runs.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
}
