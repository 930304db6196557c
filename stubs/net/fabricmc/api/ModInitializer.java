// Stand-in of Fabric Loader's ModInitializer: the "main" entrypoint, called when the game starts.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
