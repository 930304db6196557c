// Stand-in of Minecraft's SoundEvent: one sound.
package net.minecraft;

public final class class_3414 {
}
