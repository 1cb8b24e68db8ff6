/*
 * Rewards each player respawn with a pickaxe and a full armor set whose tier grows with a
 * per-player death counter. preInit registers the instance on the Forge event bus, and
 * onPlayerRespawned then packs the player and world into a dependency map for the static
 * executeProcedure. That method raises "TimesDied" in the player's persisted compound, may hand
 * out an extra stack of six blocks, and picks one of three gear tiers from the new count. Each
 * tier ends with one randomly chosen chat line.
 */
package ellarex.mods.notchsrespawngear.procedure;

import java.util.HashMap;

import ellarex.mods.notchsrespawngear.ElementsNotchsrespawngearMod;
import ellarex.mods.notchsrespawngear.item.ItemNotchsArmor;
import ellarex.mods.notchsrespawngear.item.ItemNotchsBestArmor;
import ellarex.mods.notchsrespawngear.item.ItemNotchsBestPickaxe;
import ellarex.mods.notchsrespawngear.item.ItemNotchsBetterArmor;
import ellarex.mods.notchsrespawngear.item.ItemNotchsBetterPickaxe;
import ellarex.mods.notchsrespawngear.item.ItemNotchsPickaxe;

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
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Gives tiered gear on every respawn. The tier comes from a death count kept in the player's
 * persisted data under "TimesDied".
 */
@ElementsNotchsrespawngearMod.ModElement.Tag
public class ProcedureRespawnWithNotch extends ElementsNotchsrespawngearMod.ModElement {

	public ProcedureRespawnWithNotch(ElementsNotchsrespawngearMod instance) {
		// The fixed second argument here is 3, while ProcedureStartWithNotch passes 6.
		super(instance, 3);
	}

	/**
	 * Runs once per PlayerRespawnEvent, but only after preInit has put this instance on the event
	 * bus.
	 */
	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		EntityPlayer player = event.player;
		// The int casts truncate toward zero, so a position of -3.7 becomes -3, not -4.
		// Keys must match the names executeProcedure looks up. Only "entity" and "world" are read
		// there.
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", (int) player.field_70165_t);
		dependencies.put("y", (int) player.field_70163_u);
		dependencies.put("z", (int) player.field_70161_v);
		dependencies.put("world", player.field_70170_p);
		dependencies.put("entity", player);
		dependencies.put("endconquered", event.isEndConquered());
		dependencies.put("event", event);
		// executeProcedure is static and reads no instance state, so everything it needs must
		// travel through this map.
		this.executeProcedure(dependencies);
	}

	/**
	 * Returns early with a stderr message if "entity" or "world" is missing, and otherwise applies
	 * one respawn's rewards. For example, a stored 24 becomes 25 and lands in the second tier, and
	 * a stored 49 becomes 50 and lands in the third.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Entity is checked before world, so when both are missing only the entity message is
		// printed.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RespawnWithNotch!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RespawnWithNotch!");
			return;
		}
		// These casts throw ClassCastException if a caller puts other types under these keys.
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// The count lives under PERSISTED_NBT_TAG, the only part of the data a respawned player keeps.
		NBTTagCompound persisted = entity.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
		// When the tag is absent, the getter returns a new compound that is not attached to the
		// entity. This write attaches it, and without it the counter would be lost.
		entity.getEntityData().func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, persisted);
		// The count is stored as a double, and a missing key reads as 0, so the first respawn
		// stores 1. The increment comes before every tier check, so the checks below see the new
		// count.
		persisted.func_74780_a("TimesDied", (persisted.func_74769_h("TimesDied") + 1));
		// The six-item stack is given whenever func_72935_r() is false, whatever the tier, and
		// before the tier gear.
		if (!world.func_72935_r()) {
			if (entity instanceof EntityPlayer) {
				// The stack is built with count 1 and then resized to 6. giveItemToPlayer adds it
				// to the inventory rather than placing it in a fixed slot.
				ItemStack _setstack = new ItemStack(Blocks.field_150478_aa, 1);
				_setstack.func_190920_e(6);
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
			}
		}
		// The gear tier depends on how many times the player has died
		if (persisted.func_74769_h("TimesDied") < 25) {
			if (entity instanceof EntityPlayer) {
				ItemStack _setstack = new ItemStack(ItemNotchsPickaxe.block, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
			}
			// Armor index 3 takes the helmet, down to index 0 for the boots. set replaces whatever
			// the slot already holds, unlike the pickaxe, which is added to the inventory.
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemNotchsArmor.helmet, 1));
			// Only an EntityPlayerMP gets func_70296_d() called on its inventory after each slot
			// write; a plain EntityPlayer is written without it.
			if (entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(2, new ItemStack(ItemNotchsArmor.body, 1));
			if (entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(1, new ItemStack(ItemNotchsArmor.legs, 1));
			if (entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(0, new ItemStack(ItemNotchsArmor.boots, 1));
			if (entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			// Each Math.random() call draws afresh, so the odds multiply. The first line has
			// 0.5×0.25 = 12.5%, the second 0.5×0.75 = 37.5%, the next two 0.5×0.5×0.25 = 6.25% and
			// 0.5×0.5×0.75 = 18.75%, and the last line gets the remaining 25%.
			if ((Math.random() < 0.5)) {
				if ((Math.random() < 0.25)) {
					// Each message is sent only when world.field_72995_K is false.
					if (entity instanceof EntityPlayer && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString(("You feel Notch's presence as the world generates in front of you")), (false));
					}
				} else {
					if (entity instanceof EntityPlayer && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString(("You see Notch's shadow fade into the distance")), (false));
					}
				}
			} else if ((Math.random() < 0.5)) {
				if ((Math.random() < 0.25)) {
					if (entity instanceof EntityPlayer && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString(("Notch whispers to be safe as you awaken with his protection")), (false));
					}
				} else {
					if (entity instanceof EntityPlayer && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString(("Notch's armor feels like safety on your skin")), (false));
					}
				}
			} else {
				if (entity instanceof EntityPlayer && !world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(("Notch gives you a helping hand")), (false));
				}
			}
		}
		// Runs the same steps as the first tier but with the Better items. The lines are
		// reordered, so here the whispers line has 12.5%, armor feels 37.5%, presence 6.25%,
		// shadow 18.75% and helping hand 25%.
		if ((persisted.func_74769_h("TimesDied") >= 25) && (persisted.func_74769_h("TimesDied") < 50)) {
			if (entity instanceof EntityPlayer) {
				ItemStack _setstack = new ItemStack(ItemNotchsBetterPickaxe.block, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
			}
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemNotchsBetterArmor.helmet, 1));
			if (entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(2, new ItemStack(ItemNotchsBetterArmor.body, 1));
			if (entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(1, new ItemStack(ItemNotchsBetterArmor.legs, 1));
			if (entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(0, new ItemStack(ItemNotchsBetterArmor.boots, 1));
			if (entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			if ((Math.random() < 0.5)) {
				if ((Math.random() < 0.25)) {
					if (entity instanceof EntityPlayer && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString(("Notch whispers to be safe as you awaken with his protection")), (false));
					}
				} else {
					if (entity instanceof EntityPlayer && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString(("Notch's armor feels like safety on your skin")), (false));
					}
				}
			} else if ((Math.random() < 0.5)) {
				if ((Math.random() < 0.25)) {
					if (entity instanceof EntityPlayer && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString(("You feel Notch's presence as the world generates in front of you")), (false));
					}
				} else {
					if (entity instanceof EntityPlayer && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString(("You see Notch's shadow fade into the distance")), (false));
					}
				}
			} else {
				if (entity instanceof EntityPlayer && !world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(("Notch gives you a helping hand")), (false));
				}
			}
		}
		// This top tier has no upper bound, so it applies from the 50th respawn on. The lines are
		// shuffled again: armor feels 12.5%, whispers 37.5%, shadow 6.25%, presence 18.75% and
		// helping hand 25%.
		if ((persisted.func_74769_h("TimesDied") >= 50)) {
			if (entity instanceof EntityPlayer) {
				ItemStack _setstack = new ItemStack(ItemNotchsBestPickaxe.block, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
			}
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(3, new ItemStack(ItemNotchsBestArmor.helmet, 1));
			if (entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(2, new ItemStack(ItemNotchsBestArmor.body, 1));
			if (entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(1, new ItemStack(ItemNotchsBestArmor.legs, 1));
			if (entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.field_70460_b.set(0, new ItemStack(ItemNotchsBestArmor.boots, 1));
			if (entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			if ((Math.random() < 0.5)) {
				if ((Math.random() < 0.25)) {
					if (entity instanceof EntityPlayer && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString(("Notch's armor feels like safety on your skin")), (false));
					}
				} else {
					if (entity instanceof EntityPlayer && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString(("Notch whispers to be safe as you awaken with his protection")), (false));
					}
				}
			} else if ((Math.random() < 0.5)) {
				if ((Math.random() < 0.25)) {
					if (entity instanceof EntityPlayer && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString(("You see Notch's shadow fade into the distance")), (false));
					}
				} else {
					if (entity instanceof EntityPlayer && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString(("You feel Notch's presence as the world generates in front of you")), (false));
					}
				}
			} else {
				if (entity instanceof EntityPlayer && !world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(("Notch gives you a helping hand")), (false));
				}
			}
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration the @SubscribeEvent handler above never receives respawn
		// events.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
