// Stand-in for Minecraft 1.16.5 with Forge 36: only what the mod calls.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185853_f = new SoundType();
}
