// Stand-in of Minecraft's ComponentType: the key of one kind of stack component.
package net.minecraft;

public final class class_9331<T> {
}
