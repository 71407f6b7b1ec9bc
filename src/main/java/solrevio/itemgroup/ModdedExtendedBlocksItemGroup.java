/*
 * Defines a mod element whose initElements builds an ItemGroup named "tabmodded_extended_blocks"
 * with its search bar on, then stores in tab what func_78025_a returns for "item_search.png" on
 * that group.
 */
package solrevio.itemgroup;

import solrevio.SolrevioModElements;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SolrevioModElements.ModElement.Tag
public class ModdedExtendedBlocksItemGroup extends SolrevioModElements.ModElement {

	public static ItemGroup tab;

	public ModdedExtendedBlocksItemGroup(SolrevioModElements instance) { super(instance, 26); }

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmodded_extended_blocks") {

				// Builds a new ItemStack on every call; OnlyIn limits this override to the client
				// side.
				@OnlyIn(Dist.CLIENT) @Override public ItemStack func_78016_d() { return new ItemStack(Blocks.field_150342_X); }

				@OnlyIn(Dist.CLIENT)
				@Override
				public boolean hasSearchBar() { return true; }

			}.func_78025_a("item_search.png");
	}

}
