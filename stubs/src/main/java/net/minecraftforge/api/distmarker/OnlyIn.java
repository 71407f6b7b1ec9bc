// Stand-in for Minecraft 1.16.5 with Forge 36: only what the mod calls.
package net.minecraftforge.api.distmarker;

/** Marks a member that only one side has; the stand-in is a client and keeps them all. */
public @interface OnlyIn {
	Dist value();
}
