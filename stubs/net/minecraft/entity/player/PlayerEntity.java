// Stand-in for Minecraft 1.15.2, written from this mod's calls; not Minecraft's code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	/** The key of the part of the persistent data that a respawned player entity keeps. */
	public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
	public final PlayerInventory field_71071_by = new PlayerInventory();
	/** The chat lines this player received. */
	public final List<String> chat = new ArrayList<>();

	public PlayerEntity(World world) {
		super(world);
	}

	public void func_146105_b(StringTextComponent message, boolean actionBar) {
		chat.add(message.getText());
	}
}
