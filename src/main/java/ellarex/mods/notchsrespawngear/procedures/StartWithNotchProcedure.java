/*
 * On each player login, counts logins in the entity's persisted data and, on the first login only,
 * fills any empty armor slot with the base Notch armor piece. The handler packs the player, its
 * world and the event into a map for executeProcedure. The compound it writes is the same
 * persisted one the respawn handler uses, under a separate TimesSpawned key.
 */
package ellarex.mods.notchsrespawngear.procedures;

import java.util.HashMap;

import ellarex.mods.notchsrespawngear.NotchsrespawngearModElements;
import ellarex.mods.notchsrespawngear.item.NotchsArmorItem;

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

@NotchsrespawngearModElements.ModElement.Tag
public class StartWithNotchProcedure extends NotchsrespawngearModElements.ModElement {
	/**
	 * Registering on the Forge event bus lets the login handler below receive events.
	 */
	public StartWithNotchProcedure(NotchsrespawngearModElements instance) {
		super(instance, 6);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs for each login; positions are truncated to int when stored in the map.
	 */
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		Entity entity = event.getPlayer();
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", (int) entity.func_226277_ct_());
		dependencies.put("y", (int) entity.func_226278_cu_());
		dependencies.put("z", (int) entity.func_226281_cx_());
		dependencies.put("world", entity.field_70170_p);
		dependencies.put("entity", entity);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}

	/**
	 * A null entity or world logs to stderr and returns before the counter changes, so that login
	 * is not counted.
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
		CompoundNBT persisted = entity.getPersistentData().func_74775_l(PlayerEntity.PERSISTED_NBT_TAG);
		// Putting the compound back under the same key keeps the counter write below in the
		// entity's data even when the player had no persisted compound yet.
		entity.getPersistentData().func_218657_a(PlayerEntity.PERSISTED_NBT_TAG, persisted);
		// Gear is only handed out on the first login; empty armor slots get Notch's armor
		if (persisted.func_74769_h("TimesSpawned") < 1) {
			{
				// A missing key reads as zero, which is what lets a new player in; the count then
				// becomes 1, so the next login takes the else branch.
				persisted.func_74780_a("TimesSpawned", (persisted.func_74769_h("TimesSpawned") + 1));
			}
			// Each slot is tested on its own, so a player already wearing a helmet keeps it while
			// the empty slots are still filled.
			if (((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a))
					.func_77973_b() == (new ItemStack(Blocks.field_150350_a, 1)).func_77973_b()) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(NotchsArmorItem.helmet, 1));
					if ((entity) instanceof ServerPlayerEntity)
						((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
				}
			}
			// The chat message is nested inside this chest-slot check, so a player who already
			// wears a chest piece gets the other pieces but no message.
			if (((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a))
					.func_77973_b() == (new ItemStack(Blocks.field_150350_a, 1)).func_77973_b()) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(NotchsArmorItem.body, 1));
					if ((entity) instanceof ServerPlayerEntity)
						((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
				}
				// Odds here: shadow 12.5%, presence 37.5%, helping hand 6.25%, whispers 18.75%,
				// armor-feels 25%.
				if ((Math.random()) < 0.5) {
					if ((Math.random()) < 0.25) {
						if (entity instanceof PlayerEntity && !world.field_72995_K)
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(
									("You see Notch's shadow fade into the distance")), (false));
					} else {
						if (entity instanceof PlayerEntity && !world.field_72995_K)
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(
									("You feel Notch's presence as the world generates in front of you")), (false));
					}
				} else if ((Math.random()) < 0.5) {
					if ((Math.random()) < 0.25) {
						if (entity instanceof PlayerEntity && !world.field_72995_K)
							((PlayerEntity) entity)
									.func_146105_b(new StringTextComponent(("Notch gives you a helping hand")), (false));
					} else {
						if (entity instanceof PlayerEntity && !world.field_72995_K)
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(
									("Notch whispers to be safe as you awaken with his protection")), (false));
					}
				} else {
					if (entity instanceof PlayerEntity && !world.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Notch's armor feels like safety on your skin")),
								(false));
				}
			}
			if (((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a))
					.func_77973_b() == (new ItemStack(Blocks.field_150350_a, 1)).func_77973_b()) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(NotchsArmorItem.legs, 1));
					if ((entity) instanceof ServerPlayerEntity)
						((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
				}
			}
			// Boots go to slot 0, matching the respawn handler's order of 3 for the helmet down to
			// 0 for the boots.
			if (((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a))
					.func_77973_b() == (new ItemStack(Blocks.field_150350_a, 1)).func_77973_b()) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(NotchsArmorItem.boots, 1));
					if ((entity) instanceof ServerPlayerEntity)
						((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
				}
			}
		} else {
			// Later logins still raise the count, so it keeps tracking total logins, but once the
			// value is 1 or more the gear branch never runs again.
			persisted.func_74780_a("TimesSpawned", (persisted.func_74769_h("TimesSpawned") + 1));
		}
	}
}
