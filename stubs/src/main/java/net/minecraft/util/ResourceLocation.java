// Stand-in for Minecraft 1.16.5 with Forge 36: only what the mod calls.
package net.minecraft.util;

public class ResourceLocation {
	private final String location;

	/** A location written namespace:path. */
	public ResourceLocation(String location) {
		// Kept as written: no default minecraft namespace and no character check, unlike the game.
		this.location = location;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && location.equals(other.toString());
	}

	@Override
	public int hashCode() {
		return location.hashCode();
	}

	@Override
	public String toString() {
		return location;
	}
}
