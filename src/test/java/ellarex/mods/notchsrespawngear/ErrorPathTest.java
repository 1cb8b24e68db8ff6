/*
 * Runs both procedures first with a dependency map lacking the entity, then with one lacking the
 * world, while System.err is captured to compare the exact messages. It then checks that neither
 * call changed the player's counters, armor, main inventory or chat.
 */
package ellarex.mods.notchsrespawngear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import ellarex.mods.notchsrespawngear.procedures.RespawnWithNotchProcedure;
import ellarex.mods.notchsrespawngear.procedures.StartWithNotchProcedure;

import net.minecraft.entity.player.ServerPlayerEntity;

class ErrorPathTest {
	static void assertRefused(String procedure, Consumer<HashMap<String, Object>> executeProcedure) {
		ServerPlayerEntity player = LoadedMod.player(false);
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush puts each printed line in the buffer before the comparison, and the finally
		// block restores the real stream even if a procedure throws.
		System.setErr(new PrintStream(printed, true));
		try {
			// Both keys are present in the map, so what is tested is a key mapped to null rather
			// than an absent key.
			executeProcedure.accept(LoadedMod.dependencies(null, player.field_70170_p));
			executeProcedure.accept(LoadedMod.dependencies(player, null));
		} finally {
			System.setErr(err);
		}
		// Expects the two messages in call order, each followed by the platform line separator,
		// and nothing else printed.
		assertEquals("Failed to load dependency entity for procedure " + procedure + "!" + System.lineSeparator() + "Failed to load dependency world for procedure "
				+ procedure + "!" + System.lineSeparator(), printed.toString());
		// Zero here means the failed calls never raised either counter.
		assertEquals(0, LoadedMod.persisted(player).func_74769_h("TimesSpawned"));
		assertEquals(0, LoadedMod.persisted(player).func_74769_h("TimesDied"));
		assertTrue(player.field_71071_by.field_70460_b.stream().allMatch(stack -> stack.func_190926_b()));
		assertTrue(player.field_71071_by.field_70462_a.stream().allMatch(stack -> stack.func_190926_b()));
		assertTrue(player.chat.isEmpty());
	}

	@Test
	void aProcedureWithoutItsEntityOrWorldSaysSoAndChangesNothing() {
		assertRefused("StartWithNotch", StartWithNotchProcedure::executeProcedure);
		assertRefused("RespawnWithNotch", RespawnWithNotchProcedure::executeProcedure);
	}
}
