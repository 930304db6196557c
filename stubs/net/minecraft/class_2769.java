// Stand-in of Minecraft's Property: the values a block state property may take.
package net.minecraft;

import java.util.List;

public record class_2769<T extends Comparable<T>>(List<T> values) {
}
