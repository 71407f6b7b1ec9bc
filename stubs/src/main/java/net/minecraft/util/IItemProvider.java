// Stand-in for Minecraft 1.16.5 with Forge 36: only what the mod calls.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item func_199767_j();
}
