/*
 * On each login, raises a "TimesSpawned" counter in the player's persisted compound. On the first
 * counted login it also puts the base Notch armor into any armor slot that is empty. preInit
 * registers the instance on the Forge event bus, and onPlayerLoggedIn builds a dependency map for
 * the static executeProcedure, which reads the counter before raising it. A chat line is sent only
 * when the chest slot gets filled. The counter shares the persisted compound with the respawn
 * procedure's "TimesDied" key.
 */
package ellarex.mods.notchsrespawngear.procedure;

import java.util.HashMap;

import ellarex.mods.notchsrespawngear.ElementsNotchsrespawngearMod;
import ellarex.mods.notchsrespawngear.item.ItemNotchsArmor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@ElementsNotchsrespawngearMod.ModElement.Tag
public class ProcedureStartWithNotch extends ElementsNotchsrespawngearMod.ModElement {

	public ProcedureStartWithNotch(ElementsNotchsrespawngearMod instance) {
		// The fixed second argument here is 6, while ProcedureRespawnWithNotch passes 3.
		super(instance, 6);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		EntityPlayer player = event.player;
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", (int) player.field_70165_t);
		dependencies.put("y", (int) player.field_70163_u);
		dependencies.put("z", (int) player.field_70161_v);
		dependencies.put("world", player.field_70170_p);
		dependencies.put("entity", player);
		dependencies.put("event", event);
		// The "x", "y", "z" and "event" entries are never read by executeProcedure.
		this.executeProcedure(dependencies);
	}

	/**
	 * Returns early with a stderr message when "entity" or "world" is missing. Otherwise the
	 * branch depends on the count before it is raised: a missing key reads 0, so the first login
	 * fills slots and stores 1, and every later login only adds 1.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure StartWithNotch!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure StartWithNotch!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// The count lives under PERSISTED_NBT_TAG, the only part of the data a respawned player keeps.
		NBTTagCompound persisted = entity.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
		// Writing the compound back attaches a newly created one, so the counter survives.
		entity.getEntityData().func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, persisted);
		// Only the first login equips empty armor slots
		if (persisted.func_74769_h("TimesSpawned") < 1) {
			// The increment comes first, so the next login sees at least 1 and skips the fill,
			// even if the slots were left empty.
			persisted.func_74780_a("TimesSpawned", (persisted.func_74769_h("TimesSpawned") + 1));
			// The slot is filled only when its item matches the item of a fresh
			// Blocks.field_150350_a stack. For a non-player entity, ItemStack.field_190927_a is
			// tested instead. Slots that fail the test keep what they hold.
			if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Blocks.field_150350_a, 1).func_77973_b()) {
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemNotchsArmor.helmet, 1));
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			}
			if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Blocks.field_150350_a, 1).func_77973_b()) {
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.field_70460_b.set(2, new ItemStack(ItemNotchsArmor.body, 1));
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
				// The chat line is nested inside the chest-slot branch, so a player already
				// wearing chest armor gets no message. Odds are shadow 12.5%, presence 37.5%,
				// helping hand 6.25%, whispers 18.75% and armor feels 25%.
				if ((Math.random() < 0.5)) {
					if ((Math.random() < 0.25)) {
						if (entity instanceof EntityPlayer && !world.field_72995_K) {
							((EntityPlayer) entity).func_146105_b(new TextComponentString(("You see Notch's shadow fade into the distance")), (false));
						}
					} else {
						if (entity instanceof EntityPlayer && !world.field_72995_K) {
							((EntityPlayer) entity).func_146105_b(new TextComponentString(("You feel Notch's presence as the world generates in front of you")), (false));
						}
					}
				} else if ((Math.random() < 0.5)) {
					if ((Math.random() < 0.25)) {
						if (entity instanceof EntityPlayer && !world.field_72995_K) {
							((EntityPlayer) entity).func_146105_b(new TextComponentString(("Notch gives you a helping hand")), (false));
						}
					} else {
						if (entity instanceof EntityPlayer && !world.field_72995_K) {
							((EntityPlayer) entity).func_146105_b(new TextComponentString(("Notch whispers to be safe as you awaken with his protection")), (false));
						}
					}
				} else {
					if (entity instanceof EntityPlayer && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString(("Notch's armor feels like safety on your skin")), (false));
					}
				}
			}
			// The legs and boots slots are tested on their own, so any mix of empty slots is
			// filled and occupied ones are skipped.
			if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Blocks.field_150350_a, 1).func_77973_b()) {
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.field_70460_b.set(1, new ItemStack(ItemNotchsArmor.legs, 1));
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			}
			if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Blocks.field_150350_a, 1).func_77973_b()) {
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.field_70460_b.set(0, new ItemStack(ItemNotchsArmor.boots, 1));
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			}
		} else {
			// Later logins still increment, so the stored value counts every login, not just the
			// first.
			persisted.func_74780_a("TimesSpawned", (persisted.func_74769_h("TimesSpawned") + 1));
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration onPlayerLoggedIn never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
