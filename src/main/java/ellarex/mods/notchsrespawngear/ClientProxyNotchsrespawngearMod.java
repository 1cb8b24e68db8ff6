/*
 * Client-side proxy. Of the four lifecycle hooks, only preInit does any work; init, serverLoad and
 * postInit are left empty.
 */
package ellarex.mods.notchsrespawngear;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyNotchsrespawngearMod implements IProxyNotchsrespawngearMod {

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
	    // Registering the notchsrespawngear domain here in preInit, before models are loaded, lets
	    // OBJLoader handle OBJ model files under that namespace instead of ignoring them.
	    OBJLoader.INSTANCE.addDomain("notchsrespawngear");
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}
	
}
