// Stand-in for Minecraft 1.15.2, written from this mod's calls; not Minecraft's code.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	private double x, y, z;
	private final CompoundNBT persistentData = new CompoundNBT();

	public Entity(World world) {
		field_70170_p = world;
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	/**
	 * This stub only stores the coordinates; Minecraft's version also moves the entity's bounding
	 * box.
	 */
	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}
}
