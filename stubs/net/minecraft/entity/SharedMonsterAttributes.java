// Stand-in for Minecraft 1.15.2, written from this mod's calls; not Minecraft's code.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	public static final IAttribute field_111264_e = () -> "generic.attackDamage";
	public static final IAttribute field_188790_f = () -> "generic.attackSpeed";
	public static final IAttribute field_188791_g = () -> "generic.armor";
	public static final IAttribute field_189429_h = () -> "generic.armorToughness";
}
