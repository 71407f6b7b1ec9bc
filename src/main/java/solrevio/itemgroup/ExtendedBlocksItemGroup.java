/*
 * Defines a mod element whose initElements builds a static ItemGroup named "tabextended_blocks",
 * overriding its stack-returning method and turning its search bar off.
 */
package solrevio.itemgroup;

import solrevio.SolrevioModElements;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SolrevioModElements.ModElement.Tag
public class ExtendedBlocksItemGroup extends SolrevioModElements.ModElement {

	public static ItemGroup tab;

	public ExtendedBlocksItemGroup(SolrevioModElements instance) { super(instance, 16); }

	@Override
	public void initElements() {
		// Until initElements runs, tab stays null, so any code reading it must run after that
		// call.
		tab = new ItemGroup("tabextended_blocks") {

			@OnlyIn(Dist.CLIENT) @Override public ItemStack func_78016_d() { return new ItemStack(Blocks.field_196658_i); }

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() { return false; }

		};
	}

}
