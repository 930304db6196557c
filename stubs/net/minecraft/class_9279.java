// Stand-in of Minecraft's NbtComponent: a stack's custom data, kept as its own copy of a compound.
package net.minecraft;

public final class class_9279 {
	public static final class_9279 field_49302 = new class_9279(new class_2487());

	private final class_2487 nbt;

	private class_9279(class_2487 nbt) {
		this.nbt = nbt;
	}

	public static class_9279 method_57456(class_2487 nbt) {
		return new class_9279(nbt.copy());
	}

	/** A copy of the compound: editing it changes no stack until it is written back. */
	public class_2487 method_57461() {
		return nbt.copy();
	}
}
