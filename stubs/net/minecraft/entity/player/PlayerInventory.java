// Stand-in for Minecraft 1.15.2, written from this mod's calls; not Minecraft's code.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	/** The 36 slots of the main inventory. */
	public final List<ItemStack> field_70462_a = emptySlots(36);
	/** The armor slots: 0 boots, 1 legs, 2 body, 3 helmet. */
	public final List<ItemStack> field_70460_b = emptySlots(4);

	private static List<ItemStack> emptySlots(int size) {
		ItemStack[] slots = new ItemStack[size];
		Arrays.fill(slots, ItemStack.field_190927_a);
		return Arrays.asList(slots);
	}

	/** Marks the inventory for sending to the client; the stand-in has no client. */
	public void func_70296_d() {
	}
}
