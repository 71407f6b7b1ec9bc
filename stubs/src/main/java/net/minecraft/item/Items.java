// Stand-in for Minecraft 1.16.5 with Forge 36: only what the mod calls.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft:air");
}
