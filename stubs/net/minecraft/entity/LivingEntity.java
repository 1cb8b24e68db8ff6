// Stand-in for Minecraft 1.15.2, written from this mod's calls; not Minecraft's code.
package net.minecraft.entity;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	public LivingEntity(World world) {
		super(world);
	}

	/** Shows clients the item in the slot breaking; the stand-in has no clients to show it to. */
	public void func_213361_c(EquipmentSlotType slot) {
	}
}
