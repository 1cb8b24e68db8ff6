/*
 * Listens for player respawns, raises a per-player death counter kept in the entity's persisted
 * data, and re-equips the player with a pickaxe and a full Notch armor set whose tier follows that
 * counter. The event handler packs the player, its world and event details into a map and passes
 * it to executeProcedure, which does all the work. Torches are added first at night. Then one of
 * three count ranges selects a tier block, and each block ends with a randomly chosen chat line.
 */
package ellarex.mods.notchsrespawngear.procedures;

import java.util.HashMap;

import ellarex.mods.notchsrespawngear.NotchsrespawngearModElements;
import ellarex.mods.notchsrespawngear.item.NotchsArmorItem;
import ellarex.mods.notchsrespawngear.item.NotchsBestArmorItem;
import ellarex.mods.notchsrespawngear.item.NotchsBestPickaxeItem;
import ellarex.mods.notchsrespawngear.item.NotchsBetterArmorItem;
import ellarex.mods.notchsrespawngear.item.NotchsBetterPickaxeItem;
import ellarex.mods.notchsrespawngear.item.NotchsPickaxeItem;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Hands out tiered Notch gear on every respawn. The tier depends on the count kept in this
 * entity's persisted data under TimesDied.
 */
@NotchsrespawngearModElements.ModElement.Tag
public class RespawnWithNotchProcedure extends NotchsrespawngearModElements.ModElement {
	/**
	 * Registering on the Forge event bus lets the subscribed respawn handler below receive events;
	 * the second argument to super is passed through as given.
	 */
	public RespawnWithNotchProcedure(NotchsrespawngearModElements instance) {
		super(instance, 3);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs for each player respawn; the coordinates are cast to int, which truncates toward zero,
	 * so an x of -3.7 is stored as -3.
	 */
	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		Entity entity = event.getPlayer();
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", (int) entity.func_226277_ct_());
		dependencies.put("y", (int) entity.func_226278_cu_());
		dependencies.put("z", (int) entity.func_226281_cx_());
		dependencies.put("world", entity.field_70170_p);
		dependencies.put("entity", entity);
		dependencies.put("endconquered", event.isEndConquered());
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}

	/**
	 * Static entry point taking the dependency map, so it can also be called directly with a map
	 * that holds at least entity and world. A missing entity or world logs to stderr and returns
	 * before the counter or inventory is touched.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RespawnWithNotch!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RespawnWithNotch!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// The count lives under PERSISTED_NBT_TAG, the only part of the data a respawned player keeps.
		CompoundNBT persisted = entity.getPersistentData().func_74775_l(PlayerEntity.PERSISTED_NBT_TAG);
		// Storing the compound back under the same key means the increment below lands in the
		// entity's data even when the read had to produce a new compound for a player who had
		// none.
		entity.getPersistentData().func_218657_a(PlayerEntity.PERSISTED_NBT_TAG, persisted);
		{
			// The counter goes up before any tier test, and a missing key reads as zero, so the
			// first respawn already counts as 1 and respawns 1 to 24 get the base tier.
			persisted.func_74780_a("TimesDied", (persisted.func_74769_h("TimesDied") + 1));
		}
		// Torches when respawning at night
		if (!world.func_72935_r()) {
			if (entity instanceof PlayerEntity) {
				// The stack is built with a count of 1 and then resized to 6 before being handed
				// over; giveItemToPlayer places what fits in the inventory and drops the rest near
				// the player.
				ItemStack _setstack = new ItemStack(Blocks.field_150478_aa, 1);
				_setstack.func_190920_e(6);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
			}
		}
		// Base tier: counts below 25, that is respawns 1 to 24.
		if (persisted.func_74769_h("TimesDied") < 25) {
			if (entity instanceof PlayerEntity) {
				// The pickaxe is added to the inventory, while the four armor pieces below are
				// written straight into armor slots 3 (helmet) down to 0 (boots), replacing
				// whatever was worn there.
				ItemStack _setstack = new ItemStack(NotchsPickaxeItem.pickaxe, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(NotchsArmorItem.helmet, 1));
				if ((entity) instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(NotchsArmorItem.body, 1));
				if ((entity) instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(NotchsArmorItem.legs, 1));
				if ((entity) instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(NotchsArmorItem.boots, 1));
				if ((entity) instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			// Picks one of five chat lines: the first roll splits 50/50 and each nested roll below
			// 0.25 picks the rarer line, so the odds are 12.5% and 37.5% in this branch, 6.25% and
			// 18.75% in the else-if, and 25% for the final else.
			if ((Math.random()) < 0.5) {
				if ((Math.random()) < 0.25) {
					if (entity instanceof PlayerEntity && !world.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								("You feel Notch's presence as the world generates in front of you")), (false));
				} else {
					if (entity instanceof PlayerEntity && !world.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								("You see Notch's shadow fade into the distance")), (false));
				}
			} else if ((Math.random()) < 0.5) {
				if ((Math.random()) < 0.25) {
					if (entity instanceof PlayerEntity && !world.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								("Notch whispers to be safe as you awaken with his protection")), (false));
				} else {
					if (entity instanceof PlayerEntity && !world.field_72995_K)
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent(("Notch's armor feels like safety on your skin")),
										(false));
				}
			} else {
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Notch gives you a helping hand")),
							(false));
			}
		}
		// Middle tier: counts from 25 up to 49, so the 25th respawn is the first to get the better
		// pickaxe and armor; since the counter steps by whole numbers, the bounds leave no gap or
		// overlap with the tiers around it.
		if (persisted.func_74769_h("TimesDied") >= 25 && persisted.func_74769_h("TimesDied") < 50) {
			if (entity instanceof PlayerEntity) {
				// Same item flow as the base tier, with the better pickaxe and the better armor
				// pieces in the same slots.
				ItemStack _setstack = new ItemStack(NotchsBetterPickaxeItem.pickaxe, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(NotchsBetterArmorItem.helmet, 1));
				if ((entity) instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(NotchsBetterArmorItem.body, 1));
				if ((entity) instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(NotchsBetterArmorItem.legs, 1));
				if ((entity) instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(NotchsBetterArmorItem.boots, 1));
				if ((entity) instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			// Same odds as the base tier, but the lines are swapped around: the two lines at 12.5%
			// and 37.5% here are the ones the base tier gives 6.25% and 18.75%, and the other way
			// round.
			if ((Math.random()) < 0.5) {
				if ((Math.random()) < 0.25) {
					if (entity instanceof PlayerEntity && !world.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								("Notch whispers to be safe as you awaken with his protection")), (false));
				} else {
					if (entity instanceof PlayerEntity && !world.field_72995_K)
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent(("Notch's armor feels like safety on your skin")),
										(false));
				}
			} else if ((Math.random()) < 0.5) {
				if ((Math.random()) < 0.25) {
					if (entity instanceof PlayerEntity && !world.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								("You feel Notch's presence as the world generates in front of you")), (false));
				} else {
					if (entity instanceof PlayerEntity && !world.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								("You see Notch's shadow fade into the distance")), (false));
				}
			} else {
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Notch gives you a helping hand")),
							(false));
			}
		}
		// Top tier: every count of 50 or more, so this block runs on every later respawn.
		if (persisted.func_74769_h("TimesDied") >= 50) {
			if (entity instanceof PlayerEntity) {
				// Best pickaxe and best armor set, using the same slot indices as the lower tiers.
				ItemStack _setstack = new ItemStack(NotchsBestPickaxeItem.pickaxe, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(NotchsBestArmorItem.helmet, 1));
				if ((entity) instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(NotchsBestArmorItem.body, 1));
				if ((entity) instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(NotchsBestArmorItem.legs, 1));
				if ((entity) instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(NotchsBestArmorItem.boots, 1));
				if ((entity) instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
			// Same odds again, now with armor-feels at 12.5%, whispers at 37.5%, shadow at 6.25%,
			// presence at 18.75% and helping hand at 25%.
			if ((Math.random()) < 0.5) {
				if ((Math.random()) < 0.25) {
					if (entity instanceof PlayerEntity && !world.field_72995_K)
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent(("Notch's armor feels like safety on your skin")),
										(false));
				} else {
					if (entity instanceof PlayerEntity && !world.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								("Notch whispers to be safe as you awaken with his protection")), (false));
				}
			} else if ((Math.random()) < 0.5) {
				if ((Math.random()) < 0.25) {
					if (entity instanceof PlayerEntity && !world.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								("You see Notch's shadow fade into the distance")), (false));
				} else {
					if (entity instanceof PlayerEntity && !world.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								("You feel Notch's presence as the world generates in front of you")), (false));
				}
			} else {
				// The helping-hand line keeps its 25% share in all three tiers.
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Notch gives you a helping hand")),
							(false));
			}
		}
	}
}
