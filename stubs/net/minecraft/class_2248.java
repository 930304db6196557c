// Stand-in of Minecraft's Block.
package net.minecraft;

import java.util.Map;

/**
 * Built without settings, unlike Minecraft's Block.
 */
public class class_2248 {
	private final class_2680 defaultState = new class_2680(this, Map.of());

	public class_2680 method_9564() {
		return defaultState;
	}
}
