// Stand-in of Minecraft's PlayerEntity: position, horizontal facing, sneaking and a stack in each hand, set by the host.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1657 {
	private final class_243 pos;
	private class_2350 facing = class_2350.field_11035;
	private boolean sneaking;
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

	public class_1657(double x, double y, double z) {
		this.pos = new class_243(x, y, z);
	}

	public void setFacing(class_2350 facing) {
		this.facing = facing;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void setStackInHand(class_1268 hand, class_1799 stack) {
		hands.put(hand, stack);
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public class_243 method_19538() {
		return pos;
	}

	public class_2350 method_5735() {
		return facing;
	}

	public boolean method_5715() {
		return sneaking;
	}

	/**
	 * A hand never set gives null here, unlike Minecraft, which returns the empty stack.
	 */
	public class_1799 method_5998(class_1268 hand) {
		return hands.get(hand);
	}
}
