// Stand-in for Minecraft 1.15.2, written from this mod's calls; not Minecraft's code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Named values; only the doubles and compounds this mod keeps. */
public class CompoundNBT {
	private final Map<String, Double> doubles = new HashMap<>();
	private final Map<String, CompoundNBT> compounds = new HashMap<>();

	public double func_74769_h(String key) {
		return doubles.getOrDefault(key, 0.0);
	}

	public void func_74780_a(String key, double value) {
		doubles.put(key, value);
	}

	/** The compound under the key; without one, a new empty compound that is not stored here. */
	public CompoundNBT func_74775_l(String key) {
		return compounds.getOrDefault(key, new CompoundNBT());
	}

	public void func_218657_a(String key, CompoundNBT value) {
		compounds.put(key, value);
	}
}
