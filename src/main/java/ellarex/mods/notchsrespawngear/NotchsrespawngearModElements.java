/*
 * Turns Forge's annotation scan into live element objects through reflection. A class becomes an
 * element only by carrying the tag and having a public constructor that takes this type. Each
 * element receives this instance before the list of elements is complete, and the items list is
 * the state that the elements and the mod class share.
 */
package ellarex.mods.notchsrespawngear;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged ModElement.Tag in the scan data Forge hands the mod, creates each with
 * this instance, and calls initElements in sortid order. The items the elements add wait here for
 * the item registry event.
 */
public class NotchsrespawngearModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();

	public NotchsrespawngearModElements() {
		List<ModElement> elements = new ArrayList<>();
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// getConstructor finds only a public constructor with exactly this one
						// parameter. A tagged class that is not a ModElement fails the cast with a
						// ClassCastException, which the catch below does not handle.
						elements.add((ModElement) clazz.getConstructor(NotchsrespawngearModElements.class).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			// A reflective failure, such as a missing class, no matching constructor or a
			// constructor that throws, ends construction and the mod's load; it does not skip that
			// element.
			throw new IllegalStateException("Failed to create the elements of notchsrespawngear", e);
		}
		// Sorting before initialization lets an element rely on every lower sortid having already
		// run. Elements with equal sortids keep their scan order, because Collections.sort is
		// stable.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static abstract class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final NotchsrespawngearModElements elements;
		protected final int sortid;

		public ModElement(NotchsrespawngearModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtracting gives ascending sortid order: 3 against 7 gives -4, so the element with
			// 3 goes first.
			return sortid - other.sortid;
		}
	}
}
