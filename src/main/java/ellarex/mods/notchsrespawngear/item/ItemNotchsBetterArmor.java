/*
 * Defines the middle armor tier as a mod element, a four-piece set on a shared armor material.
 * initElements creates that material and adds a supplier per armor slot to the items list of the
 * elements instance, which builds the pieces later. Once registered, the pieces are injected into
 * the ObjectHolder fields. On the client, registerModels reads those fields to assign inventory
 * models, so the items must be registered before it is called.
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
public class ItemNotchsBetterArmor extends ElementsNotchsrespawngearMod.ModElement {

	/**
	 * Left null in source; Forge sets each field by reflection to the registered item with the
	 * matching name, or keeps it null if there is none.
	 */
	@GameRegistry.ObjectHolder("notchsrespawngear:notchs_better_armorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("notchsrespawngear:notchs_better_armorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("notchsrespawngear:notchs_better_armorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("notchsrespawngear:notchs_better_armorboots")
	public static final Item boots = null;

	public ItemNotchsBetterArmor(ElementsNotchsrespawngearMod instance) {
		// Supplies element number 7 to the base class together with the elements instance.
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// Uses the same durability factor as the best tier, 3, which gives 33, 48, 45 and 39 for
		// helmet, chest, legs and boots, but lower reduction: the boots-first array gives boots 2,
		// leggings 4, chest 5 and helmet 2. Toughness is 0.4, between the other two tiers.
		// Enchantability 0 keeps enchanting tables from offering anything.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("NOTCHS_BETTER_ARMOR",
				"notchsrespawngear:notchs_armor_", 3, new int[] { 2, 4, 5, 2 }, 0,
				net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("")),
				0.4F);
		// Construction is deferred, because only a lambda capturing the material is stored for
		// each slot.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD).func_77655_b("notchs_better_armorhelmet")
				.setRegistryName("notchs_better_armorhelmet").func_77637_a(null));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST).func_77655_b("notchs_better_armorbody")
				.setRegistryName("notchs_better_armorbody").func_77637_a(null));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS).func_77655_b("notchs_better_armorlegs")
				.setRegistryName("notchs_better_armorlegs").func_77637_a(null));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET).func_77655_b("notchs_better_armorboots")
				.setRegistryName("notchs_better_armorboots").func_77637_a(null));

	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-only step that binds metadata 0 of each injected item to its inventory model; it
		// needs the fields filled by registration first.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation(
				"notchsrespawngear:notchs_better_armorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation(
				"notchsrespawngear:notchs_better_armorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation(
				"notchsrespawngear:notchs_better_armorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation(
				"notchsrespawngear:notchs_better_armorboots", "inventory"));
	}

}
