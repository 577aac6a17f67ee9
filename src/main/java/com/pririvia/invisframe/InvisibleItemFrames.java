package com.pririvia.invisframe;

import com.pririvia.invisframe.item.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Invisible Item Frame
 * A mod that adds an item which places item frames that are invisible
 */
public class InvisibleItemFrames implements ModInitializer {
	/**
	 * Namespace for item ids and the logger name; changing it renames registered items.
	 */
	public static final String MOD_ID = "invisible-item-frames";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Register our custom item
		ModItems.registerModItems();
		
		LOGGER.info("Nimbus's Invisible Item Frame mod loaded!");
	}
}
