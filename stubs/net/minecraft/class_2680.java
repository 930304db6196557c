// Stand-in of Minecraft's BlockState: a block and the values of its properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
	/** A state with the property set to the value; this state stays as it was. */
	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		// Checks only the value's range, not that the block has the property; Minecraft throws for
		// a property the block lacks.
		if (!property.values().contains(value)) {
			throw new IllegalArgumentException("Value " + value + " is not allowed for this property");
		}
		Map<class_2769<?>, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new class_2680(block, Map.copyOf(changed));
	}

	public boolean method_27852(class_2248 other) {
		return block == other;
	}

	public boolean method_26215() {
		return block == class_2246.field_10124;
	}
}
