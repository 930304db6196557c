// Stand-in of Minecraft's DoubleBlockHalf: only the upper half, the one the mod names.
package net.minecraft;

public enum class_2756 {
	field_12609
}
