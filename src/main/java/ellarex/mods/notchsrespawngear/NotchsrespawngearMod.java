package ellarex.mods.notchsrespawngear;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge constructs this class: it creates the mod's elements and registers the items they collected
 * when the item registry event comes on the mod event bus.
 */
@Mod("notchsrespawngear")
public class NotchsrespawngearMod {
	public final NotchsrespawngearModElements elements = new NotchsrespawngearModElements();

	public NotchsrespawngearMod() {
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}
}
