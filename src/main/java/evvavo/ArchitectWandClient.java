/*
 * Client-only entry point, marked for the client environment, whose initialization hook runs no
 * code.
 */
package evvavo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ArchitectWandClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
