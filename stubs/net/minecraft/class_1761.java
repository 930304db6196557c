// Stand-in of Minecraft's ItemGroup (a creative tab); only its registry keys are used.
package net.minecraft;

public final class class_1761 {
}
