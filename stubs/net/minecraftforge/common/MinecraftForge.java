// Stand-in for Forge 1.15.2, written from this mod's calls; not Forge's code.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public class MinecraftForge {
	/** The bus of the game's events, such as a player logging in. */
	public static final EventBus EVENT_BUS = new EventBus();
}
