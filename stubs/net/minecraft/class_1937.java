// Stand-in of Minecraft's World: block states by position, and the sounds played in it (the game's audio).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	/** Whether this is the client's world. */
	public final boolean field_9236;
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final List<PlayedSound> sounds = new ArrayList<>();

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		// Always answers true here; Minecraft's World answers false when nothing changes.
		if (state.method_26215()) {
			states.remove(pos);
		} else {
			states.put(pos, state);
		}
		return true;
	}

	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound,
		class_3419 category, float volume, float pitch) {
		sounds.add(new PlayedSound(source, x, y, z, sound, category, volume, pitch));
	}

	/** Every position that holds something other than air. */
	public Map<class_2338, class_2680> getStates() {
		return Collections.unmodifiableMap(states);
	}

	public List<PlayedSound> getPlayedSounds() {
		return Collections.unmodifiableList(sounds);
	}

	public record PlayedSound(class_1657 source, double x, double y, double z, class_3414 sound,
		class_3419 category, float volume, float pitch) {
	}
}
