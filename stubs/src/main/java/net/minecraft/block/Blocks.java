// Stand-in for Minecraft 1.16.5 with Forge 36: only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public class Blocks {
	public static final Block field_150350_a = register("air");
	public static final Block field_196658_i = withItem(register("grass_block"));
	public static final Block field_150342_X = withItem(register("bookshelf"));

	private static Block register(String name) {
		return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("minecraft:" + name);
	}

	/**
	 * Minecraft makes block items in Items, not in Blocks.
	 */
	private static Block withItem(Block block) {
		new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName());
		return block;
	}
}
