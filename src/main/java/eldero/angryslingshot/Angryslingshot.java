package eldero.angryslingshot;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import eldero.angryslingshot.init.ItemGroupInit;
import eldero.angryslingshot.init.iteminit;

public class Angryslingshot implements ModInitializer {
	public static final String MOD_ID = "angryslingshot";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Items must load first, because ItemGroupInit's static fields read iteminit.RED and the
		// slingshots.
		iteminit.load();
		ItemGroupInit.load();

		LOGGER.info("Hello Fabric world!");
	}
	/**
	 * Namespaces a path under MOD_ID, so "red" becomes angryslingshot:red.
	 */
	public static class_2960 id(String path){
			return class_2960.method_60655(MOD_ID, path);
	}
}
