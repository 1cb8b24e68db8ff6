// Stand-in for Forge 1.15.2, written from this mod's calls; not Forge's code.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class RegistryEvent extends Event {
	/** Asks the mods to register their entries of one registry. */
	public static class Register<T extends ForgeRegistryEntry<T>> extends RegistryEvent {
		private final ForgeRegistry<T> registry;

		public Register(ForgeRegistry<T> registry) {
			this.registry = registry;
		}

		public ForgeRegistry<T> getRegistry() {
			return registry;
		}
	}
}
