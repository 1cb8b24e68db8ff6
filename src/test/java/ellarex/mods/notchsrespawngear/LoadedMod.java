package ellarex.mods.notchsrespawngear;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ellarex.mods.notchsrespawngear.item.NotchsArmorItem;
import ellarex.mods.notchsrespawngear.item.NotchsBestArmorItem;
import ellarex.mods.notchsrespawngear.item.NotchsBestPickaxeItem;
import ellarex.mods.notchsrespawngear.item.NotchsBetterArmorItem;
import ellarex.mods.notchsrespawngear.item.NotchsBetterPickaxeItem;
import ellarex.mods.notchsrespawngear.item.NotchsPickaxeItem;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.ExampleServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;

/** Loads the mod once through the stand-in host, as the example does, and plays a player's events. */
final class LoadedMod {
	static final List<String> NOTCH_LINES = Arrays.asList("You feel Notch's presence as the world generates in front of you",
			"You see Notch's shadow fade into the distance", "Notch whispers to be safe as you awaken with his protection",
			"Notch's armor feels like safety on your skin", "Notch gives you a helping hand");

	static {
		try {
			ModLoader.loadMods(Paths.get(NotchsrespawngearMod.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** The mod is loaded when this class is first used; this only makes sure of it. */
	static void load() {
	}

	static ServerPlayerEntity player(boolean day) {
		World world = new World(false);
		world.setDayTime(day ? 6000 : 18000);
		return new ServerPlayerEntity(world);
	}

	static void login(ServerPlayerEntity player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** The host builds a new player entity for the respawn; this returns it. */
	static ServerPlayerEntity respawn(ServerPlayerEntity player) {
		return ExampleServer.respawn(player);
	}

	/** The part of the player's data that a respawn keeps, where the counts live. */
	static CompoundNBT persisted(ServerPlayerEntity player) {
		return player.getPersistentData().func_74775_l(PlayerEntity.PERSISTED_NBT_TAG);
	}

	/** The tier's set in armor slot order: boots, legs, body, helmet. */
	static List<Item> armorSet(int tier) {
		return Arrays.asList(new Item[][] { { NotchsArmorItem.boots, NotchsArmorItem.legs, NotchsArmorItem.body, NotchsArmorItem.helmet },
				{ NotchsBetterArmorItem.boots, NotchsBetterArmorItem.legs, NotchsBetterArmorItem.body, NotchsBetterArmorItem.helmet },
				{ NotchsBestArmorItem.boots, NotchsBestArmorItem.legs, NotchsBestArmorItem.body, NotchsBestArmorItem.helmet } }[tier]);
	}

	static Item pickaxe(int tier) {
		return new Item[] { NotchsPickaxeItem.pickaxe, NotchsBetterPickaxeItem.pickaxe, NotchsBestPickaxeItem.pickaxe }[tier];
	}

	static HashMap<String, Object> dependencies(Object entity, Object world) {
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("world", world);
		return dependencies;
	}
}
