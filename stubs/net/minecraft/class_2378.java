// Stand-in of Minecraft's Registry: entries by their key.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	private final Map<class_5321<T>, T> entries = new LinkedHashMap<>();

	/** Stores the entry under the key and returns it. */
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		// A repeated key silently replaces the entry here; Minecraft's registry throws on a
		// duplicate key.
		registry.entries.put(key, entry);
		return entry;
	}

	/** The id the entry was registered under, or null. */
	public class_2960 getId(T entry) {
		for (Map.Entry<class_5321<T>, T> registered : entries.entrySet()) {
			if (registered.getValue() == entry) {
				return registered.getKey().value();
			}
		}
		return null;
	}
}
