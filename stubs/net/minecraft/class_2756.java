// Stand-in of Minecraft's DoubleBlockHalf: field_12609 is the upper half, field_12607 the lower.
package net.minecraft;

public enum class_2756 {
	field_12609,
	field_12607
}
