// Stand-in for Minecraft 1.15.2, written from this mod's calls; not Minecraft's code.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();
}
