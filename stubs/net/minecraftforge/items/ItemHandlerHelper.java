// Stand-in for Forge 1.15.2, written from this mod's calls; not Forge's code.
package net.minecraftforge.items;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	/**
	 * Tops up the player's stacks of the same item, then takes the first free slot of the main
	 * inventory; what does not fit is dropped where the player stands.
	 */
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		List<ItemStack> inventory = player.field_71071_by.field_70462_a;
		Item item = stack.func_77973_b();
		for (ItemStack slot : inventory) {
			int moved = Math.min(stack.func_190916_E(), item.func_77639_j() - slot.func_190916_E());
			if (!slot.func_190926_b() && slot.func_77973_b() == item && moved > 0) {
				slot.func_190920_e(slot.func_190916_E() + moved);
				stack.func_190920_e(stack.func_190916_E() - moved);
			}
		}
		for (int i = 0; i < inventory.size() && !stack.func_190926_b(); i++) {
			if (inventory.get(i).func_190926_b()) {
				inventory.set(i, stack);
				return;
			}
		}
		if (!stack.func_190926_b())
			player.field_70170_p.droppedItems.add(stack);
	}
}
