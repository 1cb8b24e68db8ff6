// Stand-in for Forge 1.15.2, written from this mod's calls; not Forge's code.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a member that only the given side has; the stand-in keeps it on both. */
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
