// Stand-in host, not Minecraft's server: it does the host's part for this mod's example and no more.
package net.minecraft.server;

import java.nio.file.Paths;
import java.util.stream.Collectors;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;

/**
 * Loads the mods found in the classes folder beside it into a server world with one player, then
 * plays the actions given as arguments: login, respawn (respawn:25 for 25 of them), night and day.
 * After each it prints the player's armor, inventory, counts and the chat lines received.
 */
public class ExampleServer {
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods(Paths.get(ExampleServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(0, 64, 0);
		int chatShown = 0;
		for (String action : args) {
			String[] parts = action.split(":");
			for (int i = parts.length > 1 ? Integer.parseInt(parts[1]) : 1; i > 0; i--) {
				switch (parts[0]) {
				case "login":
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
					break;
				case "respawn":
					player = respawn(player);
					break;
				case "night":
					world.setDayTime(18000);
					break;
				case "day":
					world.setDayTime(6000);
					break;
				default:
					throw new IllegalArgumentException("Unknown action " + action + "; the actions are login, respawn[:count], night, day");
				}
			}
			System.out.println("== " + action);
			System.out.println("armor (boots, legs, body, helmet): " + player.field_71071_by.field_70460_b);
			System.out.println("inventory: " + player.field_71071_by.field_70462_a.stream().filter(stack -> !stack.func_190926_b()).collect(Collectors.toList()));
			CompoundNBT persisted = player.getPersistentData().func_74775_l(PlayerEntity.PERSISTED_NBT_TAG);
			System.out.println("TimesSpawned " + (int) persisted.func_74769_h("TimesSpawned") + ", TimesDied " + (int) persisted.func_74769_h("TimesDied"));
			player.chat.subList(chatShown, player.chat.size()).forEach(line -> System.out.println("chat: " + line));
			chatShown = player.chat.size();
		}
	}

	/**
	 * A respawn as the server and Forge do it: a new player entity in the same world, with an empty
	 * inventory (dying leaves behind everything the player carried), the chat its connection received
	 * and, of the old entity's persistent data, only the compound under PERSISTED_NBT_TAG; then the
	 * respawn event for the new entity.
	 */
	public static ServerPlayerEntity respawn(ServerPlayerEntity player) {
		ServerPlayerEntity respawned = new ServerPlayerEntity(player.field_70170_p);
		respawned.chat.addAll(player.chat);
		respawned.getPersistentData().func_218657_a(PlayerEntity.PERSISTED_NBT_TAG, player.getPersistentData().func_74775_l(PlayerEntity.PERSISTED_NBT_TAG));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, false));
		return respawned;
	}
}
