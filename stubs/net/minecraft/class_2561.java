// Stand-in of Minecraft's Text, literal text only; § codes in it are formatting.
package net.minecraft;

public record class_2561(String string) {
	public static class_2561 method_43470(String string) {
		return new class_2561(string);
	}
}
