// Stand-in of Minecraft's DataComponentTypes: field_49628 is custom data, field_49632 lore.
package net.minecraft;

public final class class_9334 {
	public static final class_9331<class_9279> field_49628 = new class_9331<>();
	public static final class_9331<class_9290> field_49632 = new class_9331<>();
}
