// Stand-in for Minecraft 1.16.5 with Forge 36: only what the mod calls.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public final class ItemStack {
	private final Item item;
	private final int count;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		// A null provider throws here; the game takes it as an empty stack.
		this.item = item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() {
		return item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}
}
