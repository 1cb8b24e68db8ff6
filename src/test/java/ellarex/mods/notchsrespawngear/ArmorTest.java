/*
 * Checks each of the three armor tiers piece by piece against its expected numbers, read from the
 * attribute modifiers each item reports for its slot and from the texture path it returns.
 * PickaxeTest also uses the amount helper, and every item comes from LoadedMod, which loads the
 * mod on first use.
 */
package ellarex.mods.notchsrespawngear;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collection;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

class ArmorTest {
	/**
	 * The order matches LoadedMod.armorSet, so piece i of a set is checked in SLOTS[i].
	 */
	static final EquipmentSlotType[] SLOTS = { EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD };

	static double amount(Item item, EquipmentSlotType slot, String attribute) {
		Collection<AttributeModifier> modifiers = item.func_111205_h(slot).get(attribute);
		// Exactly one modifier per attribute is required, so a duplicate or missing one fails here
		// with the item and attribute named in the message.
		assertEquals(1, modifiers.size(), item.getRegistryName() + " " + attribute);
		return modifiers.iterator().next().getAmount();
	}

	@Test
	void eachTiersDurabilityProtectionAndToughnessPerSlotComeFromItsMaterial() {
		int[] durability = { 13, 15, 16, 11 };
		int[] durabilityFactor = { 2, 3, 3 };
		int[][] protection = { { 2, 3, 4, 2 }, { 2, 4, 5, 2 }, { 3, 5, 6, 3 } };
		// Written as float literals so the expected values carry the same float rounding as the
		// material's float toughness once widened to double.
		double[] toughness = { 0.2f, 0.4f, 0.7f };
		for (int tier = 0; tier < 3; tier++) {
			for (int slot = 0; slot < 4; slot++) {
				Item piece = LoadedMod.armorSet(tier).get(slot);
				String name = piece.getRegistryName().toString();
				// Durability is the slot base times the tier factor; for example, tier 1 legs give
				// 15 × 3 = 45.
				assertEquals(durability[slot] * durabilityFactor[tier], piece.func_77612_l(), name);
				assertEquals(protection[tier][slot], amount(piece, SLOTS[slot], SharedMonsterAttributes.field_188791_g.func_111108_a()), name);
				assertEquals(toughness[tier], amount(piece, SLOTS[slot], SharedMonsterAttributes.field_189429_h.func_111108_a()), name);
			}
		}
	}

	@Test
	void theTextureIsLayerTwoForLegsAndLayerOneOtherwise() {
		for (int tier = 0; tier < 3; tier++) {
			for (Item piece : LoadedMod.armorSet(tier)) {
				for (EquipmentSlotType slot : SLOTS) {
					// Every piece is asked for every slot, not only its own, so the expected path
					// depends only on the slot passed in.
					assertEquals("notchsrespawngear:textures/models/armor/notchs_armor__layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png",
							piece.getArmorTexture(new ItemStack(piece, 1), null, slot, null));
				}
			}
		}
	}
}
