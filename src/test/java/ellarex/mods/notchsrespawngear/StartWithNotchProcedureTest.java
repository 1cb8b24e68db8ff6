/*
 * Fires the login event for fresh players and checks the starting armor, the TimesSpawned counter
 * and the greeting. Only the first login equips the player, and it leaves an occupied slot as it
 * is. The greeting is expected only when the body slot was free.
 */
package ellarex.mods.notchsrespawngear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

class StartWithNotchProcedureTest {
	/**
	 * Maps the four armor slots in index order to their items; an empty slot appears as air, so
	 * the list always has four entries.
	 */
	static List<Item> armor(ServerPlayerEntity player) {
		return player.field_71071_by.field_70460_b.stream().map(ItemStack::func_77973_b).collect(Collectors.toList());
	}

	@Test
	void firstLoginFillsEveryFreeSlotWithTheBasicSetAndGreets() {
		ServerPlayerEntity player = LoadedMod.player(true);
		LoadedMod.login(player);
		assertEquals(LoadedMod.armorSet(0), armor(player));
		assertEquals(1, LoadedMod.persisted(player).func_74769_h("TimesSpawned"));
		assertEquals(1, player.chat.size());
		assertTrue(LoadedMod.NOTCH_LINES.contains(player.chat.get(0)), player.chat.get(0));
	}

	@Test
	void anOccupiedSlotKeepsItsItemAndWithTheBodySlotTakenNoGreetingComes() {
		ServerPlayerEntity player = LoadedMod.player(true);
		ItemStack worn = new ItemStack(Blocks.field_150478_aa, 1);
		// Slot 2 is the body slot, occupied here by a torch.
		player.field_71071_by.field_70460_b.set(2, worn);
		LoadedMod.login(player);
		// assertSame proves the very same stack object stayed, not an equal copy.
		assertSame(worn, player.field_71071_by.field_70460_b.get(2));
		List<Item> basic = LoadedMod.armorSet(0);
		// The three free slots still receive their basic pieces.
		assertEquals(Arrays.asList(basic.get(0), basic.get(1), worn.func_77973_b(), basic.get(3)), armor(player));
		assertEquals(Collections.emptyList(), player.chat);
	}

	@Test
	void aLaterLoginGivesNothingAndIsCounted() {
		ServerPlayerEntity player = LoadedMod.player(true);
		LoadedMod.login(player);
		// Emptying the armor after the first login shows that the second login gives nothing at
		// all, rather than only finding the slots full.
		Collections.fill(player.field_71071_by.field_70460_b, ItemStack.field_190927_a);
		LoadedMod.login(player);
		assertTrue(player.field_71071_by.field_70460_b.stream().allMatch(ItemStack::func_190926_b));
		assertEquals(2, LoadedMod.persisted(player).func_74769_h("TimesSpawned"));
		// Chat still holds only the greeting from the first login.
		assertEquals(1, player.chat.size());
	}
}
