// Stand-in for Forge 1.15.2, written from this mod's calls; not Forge's code.
package net.minecraftforge.registries;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a static field that the loader fills with the registry entry of this name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectHolder {
	String value();
}
