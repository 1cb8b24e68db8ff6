// Stand-in for Minecraft 1.15.2, written from this mod's calls; not Minecraft's code.
package net.minecraft.util;

/** A "namespace:path" name; without a namespace it is minecraft's. */
public class ResourceLocation {
	private final String namespace;
	private final String path;

	public ResourceLocation(String name) {
		int colon = name.indexOf(':');
		namespace = colon < 0 ? "minecraft" : name.substring(0, colon);
		path = name.substring(colon + 1);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
