/*
 * Checks the three pickaxe tiers for durability, mining speed, harvest level, main-hand attack
 * modifiers and wear per use. Each BlockState is built from a harvest level alone, and the
 * modifier amounts are read through ArmorTest.amount, which also insists on exactly one modifier
 * per attribute.
 */
package ellarex.mods.notchsrespawngear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

class PickaxeTest {
	@Test
	void eachTierHasItsDurabilityAndDestroySpeed() {
		int[] durability = { 12, 18, 24 };
		float[] speed = { 2, 3, 4 };
		for (int tier = 0; tier < 3; tier++) {
			Item pickaxe = LoadedMod.pickaxe(tier);
			assertEquals(durability[tier], pickaxe.func_77612_l());
			// The expected speed is asked for on a level 3 block, which the next test shows no
			// tier can harvest, so speed is expected regardless of harvestability.
			assertEquals(speed[tier], pickaxe.func_150893_a(new ItemStack(pickaxe, 1), new BlockState(3)));
		}
	}

	@Test
	void theAttackModifiersComeOnlyInTheMainHand() {
		for (int tier = 0; tier < 3; tier++) {
			Item pickaxe = LoadedMod.pickaxe(tier);
			// Every tier expects the same amounts: +3 attack damage and -3 attack speed.
			assertEquals(3, ArmorTest.amount(pickaxe, EquipmentSlotType.MAINHAND, SharedMonsterAttributes.field_111264_e.func_111108_a()));
			assertEquals(-3, ArmorTest.amount(pickaxe, EquipmentSlotType.MAINHAND, SharedMonsterAttributes.field_188790_f.func_111108_a()));
			assertTrue(pickaxe.func_111205_h(EquipmentSlotType.MAINHAND).values().stream()
					.allMatch(modifier -> modifier.getOperation() == AttributeModifier.Operation.ADDITION));
			// An empty map for HEAD shows the modifiers apply only in the hand. Other slots are
			// not checked.
			assertTrue(pickaxe.func_111205_h(EquipmentSlotType.HEAD).isEmpty());
		}
	}

	@Test
	void itHarvestsBlocksUpToLevelOne() {
		for (int tier = 0; tier < 3; tier++) {
			Item pickaxe = LoadedMod.pickaxe(tier);
			// Levels 0 and 1 pass and level 2 fails for every tier, so the harvest level does not
			// rise with the tier.
			assertTrue(pickaxe.func_150897_b(new BlockState(0)));
			assertTrue(pickaxe.func_150897_b(new BlockState(1)));
			assertFalse(pickaxe.func_150897_b(new BlockState(2)));
		}
	}

	@Test
	void aHitAndABrokenBlockEachWearItByOne() {
		// This player is both attacker and block breaker, and a fresh player is the target.
		ServerPlayerEntity player = LoadedMod.player(true);
		for (int tier = 0; tier < 3; tier++) {
			ItemStack stack = new ItemStack(LoadedMod.pickaxe(tier), 1);
			// Damage is read back after each call, so each use must add exactly 1: 1 after the hit
			// and 2 after the block. That is far below the lowest durability of 12, so no stack
			// breaks.
			assertTrue(stack.func_77973_b().func_77644_a(stack, LoadedMod.player(true), player));
			assertEquals(1, stack.func_77952_i());
			assertTrue(stack.func_77973_b().func_179218_a(stack, player.field_70170_p, new BlockState(1), new BlockPos(0, 64, 0), player));
			assertEquals(2, stack.func_77952_i());
		}
	}
}
