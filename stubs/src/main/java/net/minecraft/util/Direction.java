// Stand-in for Minecraft 1.16.5 with Forge 36: only what the mod calls.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
