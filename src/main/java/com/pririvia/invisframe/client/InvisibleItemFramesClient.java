package com.pririvia.invisframe.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/*
 * Client-side mod initialization
 * Handles client-side only features (if any needed)
 */
@Environment(EnvType.CLIENT)
public class InvisibleItemFramesClient implements ClientModInitializer {
	/**
	 * Does nothing; all registration happens in the common initializer.
	 */
	@Override
	public void onInitializeClient() {
		// No client-side features needed for this mod
	}
}
