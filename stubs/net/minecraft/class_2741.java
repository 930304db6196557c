// Stand-in of Minecraft's Properties: the block state properties the mod sets.
package net.minecraft;

import java.util.List;
import java.util.stream.IntStream;

public final class class_2741 {
	/** Bed part. */
	public static final class_2769<class_2742> field_12483 = new class_2769<>(List.of(class_2742.values()));
	/** Upper or lower half of a two-block-high block. */
	public static final class_2769<class_2756> field_12533 = new class_2769<>(List.of(class_2756.values()));
	/** Age 0..7. */
	public static final class_2769<Integer> field_12550 = new class_2769<>(IntStream.rangeClosed(0, 7).boxed().toList());
	/** Age 0..3. */
	public static final class_2769<Integer> field_12497 = new class_2769<>(IntStream.rangeClosed(0, 3).boxed().toList());
}
