// Stand-in for Minecraft 1.15.2, written from this mod's calls; not Minecraft's code.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("attack damage".getBytes());
	protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("attack speed".getBytes());
	private final int maxDamage;
	private final int maxStackSize;

	public Item(Properties properties) {
		maxDamage = properties.maxDamage;
		maxStackSize = properties.maxStackSize;
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	public int func_77612_l() {
		return maxDamage;
	}

	public int func_77639_j() {
		return maxStackSize;
	}

	/** The attribute modifiers the item gives while it is in the slot. */
	public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return HashMultimap.create();
	}

	/** Whether the item harvests the block. */
	public boolean func_150897_b(BlockState state) {
		return false;
	}

	/** The speed at which the item breaks the block. */
	public float func_150893_a(ItemStack stack, BlockState state) {
		return 1f;
	}

	/** Called when the stack hits an entity. */
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	/** Called when the stack has broken a block. */
	public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
		return false;
	}

	public int func_77619_b() {
		return 0;
	}

	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		return null;
	}

	public static class Properties {
		private int maxDamage;
		private int maxStackSize = 64;

		/** Puts the item in a creative-menu tab, which the stand-in does not have. */
		public Properties func_200916_a(ItemGroup group) {
			return this;
		}

		/** An item that wears out does not stack. */
		public Properties func_200918_c(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}
	}
}
