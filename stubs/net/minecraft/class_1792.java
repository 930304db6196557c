// Stand-in of Minecraft's Item and its Settings.
package net.minecraft;

public abstract class class_1792 {
	private final class_1793 settings;

	public class_1792(class_1793 settings) {
		this.settings = settings;
	}

	/** Use: right-click with the item in the given hand. */
	public abstract class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand);

	/** Whether the stack renders with the enchantment glint. */
	public abstract boolean method_7886(class_1799 stack);

	/** The default stack of this item. */
	public class_1799 method_7854() {
		return new class_1799(this);
	}

	public static class class_1793 {
		private class_5321<class_1792> key;
		private int maxCount = 64;

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
	}
}
