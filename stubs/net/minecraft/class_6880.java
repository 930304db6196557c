// Stand-in of Minecraft's RegistryEntry: comp_349() is the registered value.
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
