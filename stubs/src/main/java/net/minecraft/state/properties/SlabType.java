// Stand-in for Minecraft 1.16.5 with Forge 36: only what the mod calls.
package net.minecraft.state.properties;

public enum SlabType {
	TOP, BOTTOM, DOUBLE
}
