/*
 * Verifies registration end to end once the mod is loaded. The registered names must equal exactly
 * fifteen: four armor pieces plus a pickaxe for each of three tiers. Every public field of the six
 * item classes must hold the very object registered under its holder's name.
 */
package ellarex.mods.notchsrespawngear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import ellarex.mods.notchsrespawngear.item.NotchsArmorItem;
import ellarex.mods.notchsrespawngear.item.NotchsBestArmorItem;
import ellarex.mods.notchsrespawngear.item.NotchsBestPickaxeItem;
import ellarex.mods.notchsrespawngear.item.NotchsBetterArmorItem;
import ellarex.mods.notchsrespawngear.item.NotchsBetterPickaxeItem;
import ellarex.mods.notchsrespawngear.item.NotchsPickaxeItem;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

class LoadingTest {
	@Test
	void theFifteenItemsAreRegisteredUnderTheModIdAndEveryHolderPointsAtItsItem() throws Exception {
		LoadedMod.load();
		Set<String> expected = new TreeSet<>();
		// The empty prefix is the first tier, giving names such as
		// notchsrespawngear:notchs_armorhelmet and notchsrespawngear:notchs_pickaxe.
		for (String tier : new String[] { "", "better_", "best_" }) {
			for (String piece : new String[] { "helmet", "body", "legs", "boots" })
				expected.add("notchsrespawngear:notchs_" + tier + "armor" + piece);
			expected.add("notchsrespawngear:notchs_" + tier + "pickaxe");
		}
		Set<String> registered = new TreeSet<>();
		ForgeRegistries.ITEMS.getKeys().forEach(name -> registered.add(name.toString()));
		// The sets are compared regardless of order, but any extra or missing name fails,
		// including a name in another namespace.
		assertEquals(expected, registered);

		int holders = 0;
		for (Class<?> element : new Class<?>[] { NotchsArmorItem.class, NotchsBetterArmorItem.class, NotchsBestArmorItem.class,
				NotchsPickaxeItem.class, NotchsBetterPickaxeItem.class, NotchsBestPickaxeItem.class }) {
			// getFields returns only public fields, inherited ones included. Each is read with a
			// null receiver, so every public field here must be static and carry @ObjectHolder, or
			// the read or the holder lookup throws.
			for (Field field : element.getFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				assertNotNull(field.get(null), field.toString());
				assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation(holder.value())), field.get(null), field.toString());
				holders++;
			}
		}
		// Four pieces times three armor tiers plus three pickaxes gives 15.
		assertEquals(15, holders);
	}
}
