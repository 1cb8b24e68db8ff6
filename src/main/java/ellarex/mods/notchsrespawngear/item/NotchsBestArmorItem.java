/*
 * Builds the strongest of the three armor sets: four pieces (head, chest, legs, feet) sharing one
 * armor material that is created in initElements and captured by every item supplier. Items are
 * only constructed when their suppliers in elements.items are called, and Forge injects the
 * results into the static fields by the ObjectHolder names. Compared with the base set, this set
 * triples the first table, uses higher per-slot values and returns 0.7f.
 */
package ellarex.mods.notchsrespawngear.item;

import ellarex.mods.notchsrespawngear.NotchsrespawngearModElements;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@NotchsrespawngearModElements.ModElement.Tag
public class NotchsBestArmorItem extends NotchsrespawngearModElements.ModElement {
	/**
	 * Each field is set by Forge from the registry entry with the matching name, and stays null
	 * until that injection has happened.
	 */
	@ObjectHolder("notchsrespawngear:notchs_best_armorhelmet")
	public static final Item helmet = null;
	@ObjectHolder("notchsrespawngear:notchs_best_armorbody")
	public static final Item body = null;
	@ObjectHolder("notchsrespawngear:notchs_best_armorlegs")
	public static final Item legs = null;
	@ObjectHolder("notchsrespawngear:notchs_best_armorboots")
	public static final Item boots = null;
	public NotchsBestArmorItem(NotchsrespawngearModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// All four pieces share this one material instance, so any edit here applies to the whole
		// set at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Takes the table entry at the slot's func_188454_b index and triples it; index 1
				// gives 15 * 3 = 45. Indexes outside 0..3 throw ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 3;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// No multiplier here: index 2 gives 6 and index 0 gives 3.
				return new int[] { 3, 5, 6, 3 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// OnlyIn strips this method from non-client builds, so it can only be called on the
			// client.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "notchs_best_armor";
			}

			public float func_200901_e() {
				return 0.7f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Builds the path with the notchs_armor__layer_ prefix, the same files the other
				// two sets name, choosing layer 2 for the LEGS slot and layer 1 for every other
				// slot.
				return "notchsrespawngear:textures/models/armor/notchs_armor__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("notchs_best_armorhelmet"));
		// Same texture rule as the helmet, differing only in slot type and registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "notchsrespawngear:textures/models/armor/notchs_armor__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("notchs_best_armorbody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "notchsrespawngear:textures/models/armor/notchs_armor__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("notchs_best_armorlegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "notchsrespawngear:textures/models/armor/notchs_armor__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("notchs_best_armorboots"));
	}

}
