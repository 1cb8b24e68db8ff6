// Stand-in for Minecraft 1.15.2, written from this mod's calls; not Minecraft's code.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block implements IItemProvider {
	private final Item item;

	public Block(String name) {
		item = new Item(new Item.Properties()).setRegistryName(name);
	}

	@Override
	public Item func_199767_j() {
		return item;
	}
}
