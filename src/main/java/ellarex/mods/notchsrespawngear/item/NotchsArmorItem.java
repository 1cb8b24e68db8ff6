/*
 * Builds four armor items (head, chest, legs, feet) that all use one armor material created inside
 * initElements. Each item goes into elements.items as a supplier, so the ArmorItem is only built
 * when that supplier runs, and all four suppliers capture the same material object. Forge fills
 * the four static fields from the registry entries named by their ObjectHolder values, which match
 * the registry names set below under the notchsrespawngear namespace.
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
public class NotchsArmorItem extends NotchsrespawngearModElements.ModElement {
	/**
	 * Forge injects the registered item into each of these fields, so code that reads them before
	 * injection gets null.
	 */
	@ObjectHolder("notchsrespawngear:notchs_armorhelmet")
	public static final Item helmet = null;
	@ObjectHolder("notchsrespawngear:notchs_armorbody")
	public static final Item body = null;
	@ObjectHolder("notchsrespawngear:notchs_armorlegs")
	public static final Item legs = null;
	@ObjectHolder("notchsrespawngear:notchs_armorboots")
	public static final Item boots = null;
	public NotchsArmorItem(NotchsrespawngearModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// This single anonymous material backs all four pieces, so changing any value here changes
		// the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Takes the table entry at the slot's func_188454_b index and doubles it; index 2
				// gives 16 * 2 = 32. An index outside 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 2;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same index scheme with no multiplier, so index 1 gives 3 and index 3 gives 2.
				return new int[] { 2, 3, 4, 2 }[slot.func_188454_b()];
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

			// Forge's OnlyIn removes this method outside the client distribution, so server-side
			// code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "notchs_armor";
			}

			public float func_200901_e() {
				// This set returns 0.2f, where the better set returns 0.4f and the best set
				// returns 0.7f.
				return 0.2f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path depends only on the slot argument: LEGS selects layer 2 and every other
				// slot selects layer 1, whatever the stack, entity or type string.
				return "notchsrespawngear:textures/models/armor/notchs_armor__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("notchs_armorhelmet"));
		// Same texture rule as the helmet; only the slot type and registry name change.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "notchsrespawngear:textures/models/armor/notchs_armor__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("notchs_armorbody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "notchsrespawngear:textures/models/armor/notchs_armor__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("notchs_armorlegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "notchsrespawngear:textures/models/armor/notchs_armor__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("notchs_armorboots"));
	}

}
