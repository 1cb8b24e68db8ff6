/*
 * Drives respawns through LoadedMod.respawn, which returns the new player entity. The tests then
 * check the death counter, the armor set and pickaxe of the chosen tier, the single Notch line in
 * chat, and the night torches. Counters are seeded in the persisted part of the player data,
 * because that is the part carried to the new entity.
 */
package ellarex.mods.notchsrespawngear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

class RespawnWithNotchProcedureTest {
	/**
	 * Lists the non-empty main-inventory stacks in slot order as count and registry name, so order
	 * and stack size are compared too.
	 */
	static List<String> inventory(ServerPlayerEntity player) {
		return player.field_71071_by.field_70462_a.stream().filter(stack -> !stack.func_190926_b()).map(ItemStack::toString)
				.collect(Collectors.toList());
	}

	@Test
	void eachRespawnCountsADeathAndGivesTheTierOfTheNewCount() {
		// Pairs of deaths before the respawn and the expected tier. The tier follows the new
		// count: tier 0 up to 24, tier 1 from 25 to 49, and tier 2 from 50. For example, 23 gives
		// 24, which is tier 0, and 24 gives 25, which is tier 1.
		int[][] deathsBeforeAndTier = { { 0, 0 }, { 23, 0 }, { 24, 1 }, { 48, 1 }, { 49, 2 }, { 80, 2 } };
		for (int[] deathsAndTier : deathsBeforeAndTier) {
			ServerPlayerEntity player = LoadedMod.player(true);
			CompoundNBT persisted = new CompoundNBT();
			persisted.func_74780_a("TimesDied", deathsAndTier[0]);
			player.getPersistentData().func_218657_a(PlayerEntity.PERSISTED_NBT_TAG, persisted);
			// Reassigned because the respawn yields a new entity, and all later checks must read
			// that one.
			player = LoadedMod.respawn(player);
			String died = "after " + deathsAndTier[0] + " deaths";
			assertEquals(deathsAndTier[0] + 1, LoadedMod.persisted(player).func_74769_h("TimesDied"), died);
			assertEquals(LoadedMod.armorSet(deathsAndTier[1]), StartWithNotchProcedureTest.armor(player), died);
			// In daytime the pickaxe is expected as the only main-inventory stack.
			assertEquals(Arrays.asList(new ItemStack(LoadedMod.pickaxe(deathsAndTier[1]), 1).toString()), inventory(player), died);
			assertEquals(1, player.chat.size(), died);
			assertTrue(LoadedMod.NOTCH_LINES.contains(player.chat.get(0)), player.chat.get(0));
		}
	}

	@Test
	void theDeathsOfEveryRespawnAddUpToTheNextTier() {
		ServerPlayerEntity player = LoadedMod.player(true);
		// Twenty-five respawns starting from no data reach a count of 25, the first count of tier
		// 1, which shows the counter survives each new entity.
		for (int i = 0; i < 25; i++)
			player = LoadedMod.respawn(player);
		assertEquals(LoadedMod.armorSet(1), StartWithNotchProcedureTest.armor(player));
		assertEquals(25, LoadedMod.persisted(player).func_74769_h("TimesDied"));
	}

	@Test
	void aRespawnAtNightAlsoGivesSixTorches() {
		// player(false) sets the night time, and the torches are expected ahead of the pickaxe in
		// slot order.
		ServerPlayerEntity player = LoadedMod.respawn(LoadedMod.player(false));
		assertEquals(Arrays.asList(new ItemStack(Blocks.field_150478_aa, 6).toString(), new ItemStack(LoadedMod.pickaxe(0), 1).toString()),
				inventory(player));
	}
}
