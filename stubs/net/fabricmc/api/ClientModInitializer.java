// Stand-in of Fabric Loader's ClientModInitializer: the "client" entrypoint, called on the client only.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
