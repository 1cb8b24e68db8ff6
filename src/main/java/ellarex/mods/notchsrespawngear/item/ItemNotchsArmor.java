/*
 * Defines the weakest of three armor tiers as a mod element: a four-piece set that shares one
 * armor material. initElements creates the material and adds one supplier per piece to the items
 * list of the shared elements instance, so construction happens later, when that list is consumed.
 * After the items are registered, Forge injects them into the four ObjectHolder fields.
 * registerModels, which runs only on the client, reads those fields to bind each piece to its
 * inventory model, so it depends on registration having already filled them.
 */
package ellarex.mods.notchsrespawngear.item;

import ellarex.mods.notchsrespawngear.ElementsNotchsrespawngearMod;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNotchsrespawngearMod.ModElement.Tag
public class ItemNotchsArmor extends ElementsNotchsrespawngearMod.ModElement {

	/**
	 * These fields are null only in source: Forge sets each one by reflection to the item
	 * registered under the matching name, and leaves it null if no such item exists.
	 */
	@GameRegistry.ObjectHolder("notchsrespawngear:notchs_armorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("notchsrespawngear:notchs_armorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("notchsrespawngear:notchs_armorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("notchsrespawngear:notchs_armorboots")
	public static final Item boots = null;

	public ItemNotchsArmor(ElementsNotchsrespawngearMod instance) {
		// Passes the element number 4 to the base class along with the shared elements instance.
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// Durability factor 2 times vanilla's per-slot bases (11, 16, 15, 13) gives 22 for the
		// helmet, 32 for the chestplate, 30 for the leggings and 26 for the boots. The reduction
		// array runs boots, leggings, chest, helmet, so the chestplate blocks 4 and the helmet 2.
		// Enchantability 0 means enchanting tables offer nothing for these pieces, and toughness
		// is 0.2.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("NOTCHS_ARMOR",
				"notchsrespawngear:notchs_armor_", 2, new int[] { 2, 3, 4, 2 }, 0,
				net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("")),
				0.2F);
		// Each piece is queued as a lambda that captures the material, so no ItemArmor is built
		// during this call.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("notchs_armorhelmet").setRegistryName("notchs_armorhelmet").func_77637_a(null));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST).func_77655_b("notchs_armorbody")
				.setRegistryName("notchs_armorbody").func_77637_a(null));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS)
				.func_77655_b("notchs_armorlegs").setRegistryName("notchs_armorlegs").func_77637_a(null));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET)
				.func_77655_b("notchs_armorboots").setRegistryName("notchs_armorboots").func_77637_a(null));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Maps metadata 0 of each injected item to the inventory variant of its own model name.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation(
				"notchsrespawngear:notchs_armorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation(
				"notchsrespawngear:notchs_armorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation(
				"notchsrespawngear:notchs_armorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation(
				"notchsrespawngear:notchs_armorboots", "inventory"));
	}

}
