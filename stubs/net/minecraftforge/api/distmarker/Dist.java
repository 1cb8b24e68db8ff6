// Stand-in for Forge 1.15.2, written from this mod's calls; not Forge's code.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
