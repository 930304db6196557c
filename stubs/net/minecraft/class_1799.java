// Stand-in of Minecraft's ItemStack: an item and its component values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	private final class_1792 item;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public class_1792 getItem() {
		return item;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58695(class_9331<? extends T> type, T fallback) {
		// Unlike Minecraft, the item's default components are ignored; only values set here count.
		T value = (T) components.get(type);
		return value != null ? value : fallback;
	}

	public <T> void method_57379(class_9331<? super T> type, T value) {
		components.put(type, value);
	}
}
