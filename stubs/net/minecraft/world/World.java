// Stand-in for Minecraft 1.15.2, written from this mod's calls; not Minecraft's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class World {
	/** True on a client's copy of the world, false on the server. */
	public final boolean field_72995_K;
	/** Stacks dropped on the ground. */
	public final List<ItemStack> droppedItems = new ArrayList<>();
	private long dayTime;

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	/** A day lasts 24000 ticks; night falls at tick 13000. */
	public boolean func_72935_r() {
		return dayTime % 24000 < 13000;
	}
}
