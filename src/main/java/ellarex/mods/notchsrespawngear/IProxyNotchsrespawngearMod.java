/*
 * Contract for a side-specific proxy, with one hook per FML lifecycle event it receives: preInit,
 * init and postInit during loading, and serverLoad when a server starts.
 */
package ellarex.mods.notchsrespawngear;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxyNotchsrespawngearMod {

	public void init(FMLInitializationEvent event);


	public void serverLoad(FMLServerStartingEvent event);


	public void preInit(FMLPreInitializationEvent event);


	public void postInit(FMLPostInitializationEvent event);
}
