// Stand-in of Minecraft's ActionResult: what using an item answers.
package net.minecraft;

public enum class_1269 {
	field_5812
}
