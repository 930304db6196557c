// Stand-in of Minecraft's BedPart: field_12557 is the foot, field_12560 the head.
package net.minecraft;

public enum class_2742 {
	field_12557,
	field_12560
}
