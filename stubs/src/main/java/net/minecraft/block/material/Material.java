// Stand-in for Minecraft 1.16.5 with Forge 36: only what the mod calls.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151576_e = new Material();
	public static final Material field_151592_s = new Material();
}
