/*
 * Defines the strongest of the three armor tiers as a mod element, a four-piece set on its own
 * armor material. initElements builds the material and queues a supplier per slot into the shared
 * items list, and the pieces are constructed only when that list is consumed. The ObjectHolder
 * fields receive the registered items afterwards. The client-only registerModels then uses those
 * fields to attach inventory models, so it must run after registration.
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
public class ItemNotchsBestArmor extends ElementsNotchsrespawngearMod.ModElement {

	/**
	 * Forge replaces these null finals by reflection with the items registered under these names;
	 * they remain null if nothing is registered under a name.
	 */
	@GameRegistry.ObjectHolder("notchsrespawngear:notchs_best_armorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("notchsrespawngear:notchs_best_armorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("notchsrespawngear:notchs_best_armorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("notchsrespawngear:notchs_best_armorboots")
	public static final Item boots = null;

	public ItemNotchsBestArmor(ElementsNotchsrespawngearMod instance) {
		// Hands element number 8 and the elements instance to the base class.
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// Durability factor 3 yields 33 helmet, 48 chestplate, 45 leggings and 39 boots from
		// vanilla's per-slot bases. Reduction is listed boots-first, giving 3 boots, 5 leggings, 6
		// chest and 3 helmet, with toughness 0.7, the highest of the three materials. The texture
		// name matches the other two materials, so all tiers use the same worn texture.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("NOTCHS_BEST_ARMOR",
				"notchsrespawngear:notchs_armor_", 3, new int[] { 3, 5, 6, 3 }, 0,
				net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("")),
				0.7F);
		// Each supplier defers construction of its ItemArmor until the elements instance consumes
		// the items list.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("notchs_best_armorhelmet").setRegistryName("notchs_best_armorhelmet").func_77637_a(null));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST).func_77655_b("notchs_best_armorbody")
				.setRegistryName("notchs_best_armorbody").func_77637_a(null));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS)
				.func_77655_b("notchs_best_armorlegs").setRegistryName("notchs_best_armorlegs").func_77637_a(null));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET)
				.func_77655_b("notchs_best_armorboots").setRegistryName("notchs_best_armorboots").func_77637_a(null));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client and relies on the injected fields to link metadata 0 of each
		// piece to its inventory model.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation(
				"notchsrespawngear:notchs_best_armorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation(
				"notchsrespawngear:notchs_best_armorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation(
				"notchsrespawngear:notchs_best_armorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation(
				"notchsrespawngear:notchs_best_armorboots", "inventory"));
	}

}
