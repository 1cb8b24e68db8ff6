// Stand-in for Minecraft 1.15.2, written from this mod's calls; not Minecraft's code.
package net.minecraft.item;

/** A creative-menu tab; the stand-in has no menus. */
public class ItemGroup {
}
