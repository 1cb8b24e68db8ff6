/*
 * Registers one hand-held tool item whose behaviour comes from the private ItemToolCustom subclass
 * of Item. In the main hand it adds two attribute modifiers, it accepts blocks by harvest level,
 * it returns a fixed 4f from func_150893_a, and it passes 1 to the stack's func_222118_a both when
 * it hits an entity and when it finishes a block. The item is built lazily by the supplier in
 * elements.items and injected into the static field under notchs_best_pickaxe.
 */
package ellarex.mods.notchsrespawngear.item;

import com.google.common.collect.Multimap;

import ellarex.mods.notchsrespawngear.NotchsrespawngearModElements;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@NotchsrespawngearModElements.ModElement.Tag
public class NotchsBestPickaxeItem extends NotchsrespawngearModElements.ModElement {
	@ObjectHolder("notchsrespawngear:notchs_best_pickaxe")
	public static final Item pickaxe = null;
	public NotchsBestPickaxeItem(NotchsrespawngearModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("notchs_best_pickaxe"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// The 24 passed here is the constructor value that differs between the pickaxe files,
			// which use 12, 18 and 24.
			super(new Item.Properties().func_200916_a(null).func_200918_c(24));
		}
		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Starts from the parent's map for this slot and adds to it, so slots other than
			// MAINHAND get the parent's map unchanged.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// Adds two ADDITION modifiers, +3 and -3, keyed by the names from func_111108_a
				// and identified by the inherited fields field_111210_e and field_185050_h.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 3, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

		@Override
		public boolean func_150897_b(BlockState blockIn) {
			// True when the block's Forge harvest level is 1 or lower, so levels -1, 0 and 1 pass
			// and level 2 fails.
			return 1 >= blockIn.getHarvestLevel();
		}

		@Override
		public float func_150893_a(ItemStack stack, BlockState blockIn) {
			// Returns 4f for every stack and block state, without checking the block.
			return 4f;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// Passes sourceentity, the attacker, and not the entity that was hit; the callback
			// calls func_213361_c for the main hand. Returns true in every case.
			itemstack.func_222118_a(1, sourceentity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
			itemstack.func_222118_a(1, entity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

	}
}
