// Stand-in of Minecraft's ItemGroups: field_41060 is the Tools creative tab's key.
package net.minecraft;

public final class class_7706 {
	/**
	 * Path here is tools; Minecraft's own key uses tools_and_utilities.
	 */
	public static final class_5321<class_1761> field_41060 =
		new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "tools"));
}
