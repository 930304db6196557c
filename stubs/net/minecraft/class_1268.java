// Stand-in of Minecraft's Hand: the hand a player uses an item with.
package net.minecraft;

public enum class_1268 {
	field_5808,
	field_5810
}
