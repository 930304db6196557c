// Stand-in of Minecraft's LoreComponent: the lore lines shown under a stack's name.
package net.minecraft;

import java.util.List;

public record class_9290(List<class_2561> lines) {
}
