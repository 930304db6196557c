// Stand-in of Minecraft's SoundEvents: the two sounds the mod plays, field_14725 held by a registry entry.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_14785 = new class_3414();
	public static final class_6880<class_3414> field_14725 = new class_6880<>(new class_3414());
}
