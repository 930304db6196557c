/*
 * Implements an item that either advances a build-mode index stored on its stack or places one of
 * seven preset structures in the world in front of the user. method_7836 routes each use: the
 * sneaking branch runs cycleBuildMode and then updateLore, and the other branch runs
 * buildStructure. buildStructure reads the same index, finds a centre point from BUILD_DISTANCES
 * and the user's facing, and dispatches by mode name to one builder. Each of the seven mode
 * builders first empties a box with clearArea and then writes blocks in a fixed order, so a later
 * write replaces an earlier one at a shared cell. The only state is the BuildMode integer in the
 * stack's compound, which BUILD_MODES and BUILD_DISTANCES both index in the same order.
 */
package evvavo.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2741;
import net.minecraft.class_2742;
import net.minecraft.class_2756;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

public class ArchitectWandItem extends class_1792 {
    /**
     * Key of the integer in the stack's compound that holds the current index into BUILD_MODES;
     * when the key is absent, every reader falls back to 0.
     */
    private static final String BUILD_MODE_KEY = "BuildMode";
    /**
     * The stored index, BUILD_DISTANCES and the switch in buildStructure all depend on this order.
     * Each name must match a switch label exactly, because the switch has no default and an
     * unmatched name builds nothing.
     */
    private static final String[] BUILD_MODES = {
        "House", "Castle", "Ship", "Garden", "Tower", "Farm", "Bridge"
    };
    /**
     * Blocks from the player to the centre of each structure, in BUILD_MODES order: one more than
     * the structure's largest horizontal half-size, so nothing is placed in the player's own cells.
     */
    private static final int[] BUILD_DISTANCES = {5, 13, 13, 9, 5, 10, 18};
    
    public ArchitectWandItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        if (user.method_5715()) {
            // Shift-Right-Click: Cycle through build modes
            cycleBuildMode(stack);
            // Must run after cycleBuildMode, because it reads back the index that cycleBuildMode
            // just wrote; the first lore line then names the new mode.
            updateLore(stack);
            
            // Play mode switch sound
            if (!world.field_9236) {
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14725.comp_349(), class_3419.field_15248, 0.5f, 1.2f);
            }
            
            return class_1269.field_5812;
        } else {
            // Right-Click: Build structure
            if (!world.field_9236) {
                // Uses the index stored by the last cycle, or 0 (House) when none has been stored
                // yet.
                buildStructure(world, user, stack);
                
                // Play build sound
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14785, class_3419.field_15248, 0.8f, 0.8f);
            }
            
            return class_1269.field_5812;
        }
    }
    
    /**
     * Reads the compound, with field_49302 as the fallback when the stack has no such component.
     * It adds one modulo the mode count and stores a new component built from the edited compound.
     * Example: a stored 6 (Bridge) becomes (6 + 1) % 7 = 0 (House); with no key, 0 becomes 1
     * (Castle).
     */
    private void cycleBuildMode(class_1799 stack) {
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        int currentMode = nbt.method_10550(BUILD_MODE_KEY).orElse(0);
        int nextMode = (currentMode + 1) % BUILD_MODES.length;
        nbt.method_10569(BUILD_MODE_KEY, nextMode);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
    
    /**
     * Rebuilds all three lore lines from the stored index and sets them as the lore component,
     * replacing the earlier lines rather than adding to them. The § pairs are formatting codes
     * that colour each line, and only the first line depends on the mode.
     */
    private void updateLore(class_1799 stack) {
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        int mode = nbt.method_10550(BUILD_MODE_KEY).orElse(0);
        // The stored value is used directly as an array index, so it must lie in 0..6, the range
        // that cycleBuildMode produces.
        String modeName = BUILD_MODES[mode];
        
        List<class_2561> lore = List.of(
            class_2561.method_43470("§7Build Mode: §e" + modeName),
            class_2561.method_43470("§8Sneak + Right-click to cycle modes"),
            class_2561.method_43470("§8Right-click to build")
        );
        
        stack.method_57379(class_9334.field_49632, new class_9290(lore));
    }
    
    @Override
    public class_1799 method_7854() {
        class_1799 stack = new class_1799(this);
        class_2487 nbt = new class_2487();
        nbt.method_10569(BUILD_MODE_KEY, 0); // Default to House mode
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        updateLore(stack);
        return stack;
    }
    
    /**
     * Finds the structure centre on the user's block level, distance blocks ahead along the
     * facing's x and z offsets, then hands it to the builder for the stored mode. Only buildBridge
     * orients its layout by facing; every other builder lays out on fixed world axes around the
     * centre.
     */
    private void buildStructure(class_1937 world, class_1657 player, class_1799 stack) {
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        int mode = nbt.method_10550(BUILD_MODE_KEY).orElse(0);
        String modeName = BUILD_MODES[mode];
        
        // Get player's position and facing direction
        class_243 playerPos = player.method_19538();
        class_2350 facing = player.method_5735();
        
        // Calculate build position (front of player), in the block that holds each coordinate
        int distance = BUILD_DISTANCES[mode];
        // Math.floor matters for negative coordinates, where a plain int cast rounds toward zero.
        // Example: Castle mode (distance 13), user at z = -4.7 facing with z offset -1:
        // floor(-17.7) = -18, whereas (int) -17.7 would give -17, one block off.
        class_2338 buildPos = new class_2338(
            (int)Math.floor(playerPos.field_1352 + facing.method_10148() * distance),
            (int)Math.floor(playerPos.field_1351),
            (int)Math.floor(playerPos.field_1350 + facing.method_10165() * distance)
        );
        
        // Dispatch is by name, not by index, so each BUILD_MODES entry needs a case here.
        switch (modeName) {
            case "House":
                buildHouse(world, buildPos, facing);
                break;
            case "Castle":
                buildCastle(world, buildPos, facing);
                break;
            case "Ship":
                buildShip(world, buildPos, facing);
                break;
            case "Garden":
                buildGarden(world, buildPos, facing);
                break;
            case "Tower":
                buildTower(world, buildPos, facing);
                break;
            case "Farm":
                buildFarm(world, buildPos, facing);
                break;
            case "Bridge":
                buildBridge(world, buildPos, facing);
                break;
        }
    }
    
    /**
     * Builds a 9 by 9 house centred on pos with its door on the -z side for every facing.
     * clearArea empties x and z -4..4 and y 0..5, which is exactly the house's box above the lower
     * floor layer at y -1. That lower layer is overwritten instead of cleared.
     */
    private void buildHouse(class_1937 world, class_2338 pos, class_2350 facing) {
        // Clear area
        clearArea(world, pos, 9, 6, 9);
        
        // Floor
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                world.method_8501(pos.method_10069(x, -1, z), class_2246.field_10056.method_9564());
                world.method_8501(pos.method_10069(x, 0, z), class_2246.field_10161.method_9564());
            }
        }
        
        // Walls
        for (int x = -4; x <= 4; x++) {
            for (int y = 1; y <= 4; y++) {
                // Rows y 1..3 are full. At y 4 only |x| < 2, that is x -1..1, is kept, so each
                // wall's middle has a three-wide raised strip. Corner cells at x = ±4 are written
                // by both wall loops.
                if (y < 4 || Math.abs(x) < 2) {
                    world.method_8501(pos.method_10069(x, y, -4), class_2246.field_10161.method_9564());
                    world.method_8501(pos.method_10069(x, y, 4), class_2246.field_10161.method_9564());
                }
            }
        }
        for (int z = -4; z <= 4; z++) {
            for (int y = 1; y <= 4; y++) {
                // Same rule as the z-side walls, applied along z for the walls at x = ±4.
                if (y < 4 || Math.abs(z) < 2) {
                    world.method_8501(pos.method_10069(-4, y, z), class_2246.field_10161.method_9564());
                    world.method_8501(pos.method_10069(4, y, z), class_2246.field_10161.method_9564());
                }
            }
        }
        
        // Door
        class_2338 doorPos = pos.method_10069(0, 1, -4);
        // The door cell and the cell above are cleared first; the door's default state is its lower
        // half, and the upper half goes in the cell above.
        world.method_8501(doorPos, class_2246.field_10124.method_9564());
        world.method_8501(doorPos.method_10084(), class_2246.field_10124.method_9564());
        world.method_8501(doorPos, class_2246.field_10149.method_9564());
        world.method_8501(doorPos.method_10084(), class_2246.field_10149.method_9564().method_11657(class_2741.field_12533, class_2756.field_12609));
        
        // Windows
        world.method_8501(pos.method_10069(-2, 2, -4), class_2246.field_10033.method_9564());
        world.method_8501(pos.method_10069(2, 2, -4), class_2246.field_10033.method_9564());
        world.method_8501(pos.method_10069(-4, 2, 0), class_2246.field_10033.method_9564());
        world.method_8501(pos.method_10069(4, 2, 0), class_2246.field_10033.method_9564());
        
        // Roof
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                world.method_8501(pos.method_10069(x, 5, z), class_2246.field_10563.method_9564());
            }
        }
        
        // Interior
        world.method_8501(pos.method_10069(-2, 1, 2), class_2246.field_9980.method_9564());
        world.method_8501(pos.method_10069(2, 1, 2), class_2246.field_10181.method_9564());
        // The same block goes into two adjacent cells with different field_12483 values, so these
        // two placements form a pair that differs only in that property.
        world.method_8501(pos.method_10069(0, 1, 3), class_2246.field_10069.method_9564().method_11657(class_2741.field_12483, class_2742.field_12557));
        world.method_8501(pos.method_10069(0, 1, 2), class_2246.field_10069.method_9564().method_11657(class_2741.field_12483, class_2742.field_12560));
        
        // Torches
        world.method_8501(pos.method_10069(-3, 3, -3), class_2246.field_10336.method_9564());
        world.method_8501(pos.method_10069(3, 3, -3), class_2246.field_10336.method_9564());
        world.method_8501(pos.method_10069(-3, 3, 3), class_2246.field_10336.method_9564());
        world.method_8501(pos.method_10069(3, 3, 3), class_2246.field_10336.method_9564());
    }
    
    /**
     * Builds a 15 by 15 walled court with a gate on the -z side and four round towers at the
     * corners. clearArea empties x and z -10..10 and y 0..14 before anything is placed.
     */
    private void buildCastle(class_1937 world, class_2338 pos, class_2350 facing) {
        // Clear area
        clearArea(world, pos, 21, 15, 21);
        
        // Base platform
        for (int x = -7; x <= 7; x++) {
            for (int z = -7; z <= 7; z++) {
                // The whole platform gets two layers, y -1 and y 0, and the walls stand on the y 0
                // layer.
                world.method_8501(pos.method_10069(x, -1, z), class_2246.field_10340.method_9564());
                world.method_8501(pos.method_10069(x, 0, z), class_2246.field_10056.method_9564());
            }
        }
        
        // Main walls
        for (int x = -7; x <= 7; x++) {
            for (int y = 1; y <= 8; y++) {
                // The walls are solid from y 1 to 8 on all four sides at ±7. Corner columns are
                // written by both loops.
                world.method_8501(pos.method_10069(x, y, -7), class_2246.field_10056.method_9564());
                world.method_8501(pos.method_10069(x, y, 7), class_2246.field_10056.method_9564());
            }
        }
        for (int z = -7; z <= 7; z++) {
            for (int y = 1; y <= 8; y++) {
                world.method_8501(pos.method_10069(-7, y, z), class_2246.field_10056.method_9564());
                world.method_8501(pos.method_10069(7, y, z), class_2246.field_10056.method_9564());
            }
        }
        
        // Gate opening
        class_2338 gatePos = pos.method_10069(0, 1, -7);
        // Opens a gate one cell wide and three cells high, y 1..3, in the middle of the -z wall by
        // writing field_10124 into cells the wall loop filled.
        world.method_8501(gatePos, class_2246.field_10124.method_9564());
        world.method_8501(gatePos.method_10084(), class_2246.field_10124.method_9564());
        world.method_8501(gatePos.method_10086(2), class_2246.field_10124.method_9564());
        
        // Corner towers (smaller versions)
        buildTower(world, pos.method_10069(-9, 0, -9), facing, 12, 3);
        buildTower(world, pos.method_10069(9, 0, -9), facing, 12, 3);
        buildTower(world, pos.method_10069(-9, 0, 9), facing, 12, 3);
        buildTower(world, pos.method_10069(9, 0, 9), facing, 12, 3);
        
        // Courtyard centre
        world.method_8501(pos.method_10069(0, 1, 0), class_2246.field_10382.method_9564());
        
        // Wall-top decorations
        for (int i = -6; i <= 6; i += 3) {
            world.method_8501(pos.method_10069(i, 9, -7), class_2246.field_10336.method_9564());
            world.method_8501(pos.method_10069(i, 9, 7), class_2246.field_10336.method_9564());
            world.method_8501(pos.method_10069(-7, 9, i), class_2246.field_10336.method_9564());
            world.method_8501(pos.method_10069(7, 9, i), class_2246.field_10336.method_9564());
        }
    }
    
    /**
     * Places blocks only inside the disc x²+z² ≤ radius². Wall cells are the disc's outer ring,
     * those outside the disc of radius - 1, so the wall closes around a hollow inside.
     */
    private void buildTower(class_1937 world, class_2338 pos, class_2350 facing, int height, int radius) {
        // Tower base
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (x*x + z*z <= radius*radius) {
                    world.method_8501(pos.method_10069(x, -1, z), class_2246.field_10340.method_9564());
                    
                    // Walls
                    for (int y = 0; y < height; y++) {
                        if (x*x + z*z > (radius-1)*(radius-1) || 
                            (Math.abs(x) == radius && Math.abs(z) <= radius) ||
                            (Math.abs(z) == radius && Math.abs(x) <= radius)) {
                            world.method_8501(pos.method_10069(x, y, z), class_2246.field_10056.method_9564());
                        }
                    }
                }
            }
        }
        
        // Tower top
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (x*x + z*z <= radius*radius) {
                    world.method_8501(pos.method_10069(x, height, z), class_2246.field_10392.method_9564());
                }
            }
        }
        
        // Windows
        world.method_8501(pos.method_10069(0, height/2, -radius), class_2246.field_10033.method_9564());
        world.method_8501(pos.method_10069(-radius, height/2, 0), class_2246.field_10033.method_9564());
        world.method_8501(pos.method_10069(radius, height/2, 0), class_2246.field_10033.method_9564());
        world.method_8501(pos.method_10069(0, height/2, radius), class_2246.field_10033.method_9564());
    }
    
    /**
     * Builds a boat running along x, with a hull 25 long, two masts with sails, and a water layer
     * below it. clearArea covers x -12..12, y 0..11 and z -6..6; an even depth of 12 yields 13
     * cells because the range includes both ends.
     */
    private void buildShip(class_1937 world, class_2338 pos, class_2350 facing) {
        // Clear area
        clearArea(world, pos, 25, 12, 12);
        
        // Ship hull
        for (int x = -12; x <= 12; x++) {
            for (int z = -5; z <= 5; z++) {
                // The bottom layers at y -2 and -1 span x -12..12 and z -4..4. The side walls at z
                // = ±4 rise from y 0 to 3 along the whole length, including the bow and stern
                // cells.
                if (Math.abs(z) <= 4) {
                    // Bottom
                    world.method_8501(pos.method_10069(x, -2, z), class_2246.field_10161.method_9564());
                    world.method_8501(pos.method_10069(x, -1, z), class_2246.field_10161.method_9564());
                    
                    // Sides
                    if (Math.abs(z) == 4) {
                        for (int y = 0; y <= 3; y++) {
                            world.method_8501(pos.method_10069(x, y, z), class_2246.field_10161.method_9564());
                        }
                    }
                }
                
                // Bow and stern
                if (Math.abs(x) >= 10) {
                    // maxZ narrows toward both ends: |x| = 10 gives 4, 11 gives 3 and 12 gives 2.
                    // The y -1 cells already exist from the bottom loop; the y 0 cells at z =
                    // ±maxZ add an edge. For example, x = ±12 gets extra blocks at z = ±2.
                    int maxZ = Math.max(0, 4 - Math.abs(Math.abs(x) - 10));
                    if (Math.abs(z) <= maxZ) {
                        world.method_8501(pos.method_10069(x, -1, z), class_2246.field_10161.method_9564());
                        if (Math.abs(z) == maxZ && maxZ > 0) {
                            world.method_8501(pos.method_10069(x, 0, z), class_2246.field_10161.method_9564());
                        }
                    }
                }
            }
        }
        
        // Deck
        for (int x = -9; x <= 9; x++) {
            // The deck at y 0 covers x -9..9 and z -3..3, which lies just inside the side walls at
            // z = ±4.
            for (int z = -3; z <= 3; z++) {
                world.method_8501(pos.method_10069(x, 0, z), class_2246.field_10161.method_9564());
            }
        }
        
        // Main mast
        for (int y = 1; y <= 8; y++) {
            // Both masts stand on the centre line, z = 0: the main mast at x 0 up to y 8 and the
            // second at x -6 up to y 6.
            world.method_8501(pos.method_10069(0, y, 0), class_2246.field_10431.method_9564());
        }
        
        // Mizzen mast
        for (int y = 1; y <= 6; y++) {
            world.method_8501(pos.method_10069(-6, y, 0), class_2246.field_10431.method_9564());
        }
        
        // Sails
        for (int x = -3; x <= 3; x++) {
            // The sails occupy z = ±1 on either side of the main mast, never z = 0, so the mast
            // column stays intact.
            for (int y = 4; y <= 7; y++) {
                world.method_8501(pos.method_10069(x, y, -1), class_2246.field_10446.method_9564());
                world.method_8501(pos.method_10069(x, y, 1), class_2246.field_10446.method_9564());
            }
        }
        
        // Smaller sail
        for (int x = -8; x <= -4; x++) {
            // This smaller sail spans x -8..-4 at y 3..5 and flanks the second mast at x -6 in the
            // same way.
            for (int y = 3; y <= 5; y++) {
                world.method_8501(pos.method_10069(x, y, -1), class_2246.field_10446.method_9564());
                world.method_8501(pos.method_10069(x, y, 1), class_2246.field_10446.method_9564());
            }
        }
        
        // Deck furnishings
        world.method_8501(pos.method_10069(8, 1, 0), class_2246.field_9980.method_9564());
        world.method_8501(pos.method_10069(7, 1, 1), class_2246.field_10034.method_9564());
        world.method_8501(pos.method_10069(7, 1, -1), class_2246.field_16328.method_9564());
        
        // Fill water around ship
        for (int x = -15; x <= 15; x++) {
            // Fills the layer at y -3, one level below the hull bottom, over x -15..15 and z
            // -8..8, which is 31 × 17 = 527 cells. A cell is filled only when its current state
            // reports method_26215; this layer is not cleared, so other existing blocks stay.
            for (int z = -8; z <= 8; z++) {
                class_2338 waterPos = pos.method_10069(x, -3, z);
                if (world.method_8320(waterPos).method_26215()) {
                    world.method_8501(waterPos, class_2246.field_10382.method_9564());
                }
            }
        }
    }
    
    /**
     * Builds a 17 by 17 fenced garden with cross paths, flower beds, four benches, a centre
     * fountain and four trees. clearArea empties -8..8 on both axes for y 0..3.
     */
    private void buildGarden(class_1937 world, class_2338 pos, class_2350 facing) {
        // Clear area
        clearArea(world, pos, 17, 4, 17);
        
        // Ground
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                world.method_8501(pos.method_10069(x, -1, z), class_2246.field_10566.method_9564());
                world.method_8501(pos.method_10069(x, 0, z), class_2246.field_10219.method_9564());
            }
        }
        
        // Garden border (low)
        for (int x = -8; x <= 8; x++) {
            // The border runs at y 1 along all four edges at ±8, with corners written twice. The
            // gate block then replaces the border cell at (0, 1, -8).
            world.method_8501(pos.method_10069(x, 1, -8), class_2246.field_10620.method_9564());
            world.method_8501(pos.method_10069(x, 1, 8), class_2246.field_10620.method_9564());
        }
        for (int z = -8; z <= 8; z++) {
            world.method_8501(pos.method_10069(-8, 1, z), class_2246.field_10620.method_9564());
            world.method_8501(pos.method_10069(8, 1, z), class_2246.field_10620.method_9564());
        }
        
        // Gate
        world.method_8501(pos.method_10069(0, 1, -8), class_2246.field_10188.method_9564());
        
        // Paths
        for (int z = -7; z <= 7; z++) {
            // The paths replace the top ground layer along x = 0 and z = 0 for -7..7. They must be
            // placed before the flower loop, which reads cells back and skips any that are no
            // longer field_10219.
            world.method_8501(pos.method_10069(0, 0, z), class_2246.field_10056.method_9564());
        }
        for (int x = -7; x <= 7; x++) {
            world.method_8501(pos.method_10069(x, 0, 0), class_2246.field_10056.method_9564());
        }
        
        // Flower beds
        class_2248[] flowers = {
            class_2246.field_10449, class_2246.field_10182, class_2246.field_10086, class_2246.field_10226,
            class_2246.field_10573, class_2246.field_10270, class_2246.field_10048, class_2246.field_10315
        };
        
        for (int x = -7; x <= 7; x++) {
            for (int z = -7; z <= 7; z++) {
                // Reads the block now in place, so path cells are skipped and flowers grow only on
                // ground left from the layer at y 0.
                if (world.method_8320(pos.method_10069(x, 0, z)).method_27852(class_2246.field_10219)) {
                    // Java's % keeps the sign of the dividend. For example x = -4, z = 1 gives -3
                    // % 3 = 0, which qualifies, while x = -4, z = 2 gives -2 and does not. The
                    // result is diagonal rows.
                    if ((x + z) % 3 == 0) {
                        // Math.abs keeps the negative remainders inside the 0..7 range of the
                        // array. Example: x = -5, z = 2 gives -33 % 8 = -1, so index 1; x = 2, z =
                        // 1 gives 15 % 8 = 7.
                        class_2248 flower = flowers[Math.abs((x * 7 + z) % flowers.length)];
                        world.method_8501(pos.method_10069(x, 1, z), flower.method_9564());
                    }
                }
            }
        }
        
        // Benches
        world.method_8501(pos.method_10069(-3, 1, -3), class_2246.field_10563.method_9564());
        world.method_8501(pos.method_10069(3, 1, -3), class_2246.field_10563.method_9564());
        world.method_8501(pos.method_10069(-3, 1, 3), class_2246.field_10563.method_9564());
        world.method_8501(pos.method_10069(3, 1, 3), class_2246.field_10563.method_9564());
        
        // Fountain
        world.method_8501(pos.method_10069(0, 0, 0), class_2246.field_10056.method_9564());
        world.method_8501(pos.method_10069(0, 1, 0), class_2246.field_10382.method_9564());
        
        // Trees
        plantTree(world, pos.method_10069(-6, 1, -6));
        plantTree(world, pos.method_10069(6, 1, -6));
        plantTree(world, pos.method_10069(-6, 1, 6));
        plantTree(world, pos.method_10069(6, 1, 6));
    }
    
    /**
     * The trunk fills y 0..4 above pos. The leaves fill y 3..5 inside the diamond |x| + |z| ≤ 3,
     * cut to the 5 by 5 square, which is 21 cells, less the centre column, leaving 20 per layer
     * and 60 writes in all. Skipping the centre keeps the trunk at y 3 and 4 and leaves the y 5
     * centre cell as it was.
     */
    private void plantTree(class_1937 world, class_2338 pos) {
        // Trunk
        for (int y = 0; y <= 4; y++) {
            world.method_8501(pos.method_10069(0, y, 0), class_2246.field_10431.method_9564());
        }
        
        // Leaves
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                for (int y = 3; y <= 5; y++) {
                    if ((x != 0 || z != 0) && Math.abs(x) + Math.abs(z) <= 3) {
                        world.method_8501(pos.method_10069(x, y, z), class_2246.field_10503.method_9564());
                    }
                }
            }
        }
    }
    
    /**
     * Builds a hollow 9 by 9 tower with 20 wall levels, an inner spiral of steps, a platform at y
     * 21 and battlements at y 22. clearArea empties x and z -4..4 for y 0..24.
     */
    private void buildTower(class_1937 world, class_2338 pos, class_2350 facing) {
        // Clear area
        clearArea(world, pos, 9, 25, 9);
        
        // Tower base
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                world.method_8501(pos.method_10069(x, -1, z), class_2246.field_10340.method_9564());
                world.method_8501(pos.method_10069(x, 0, z), class_2246.field_10056.method_9564());
            }
        }
        
        // Spiral staircase walls
        for (int y = 1; y <= 20; y++) {
            for (int x = -4; x <= 4; x++) {
                for (int z = -4; z <= 4; z++) {
                    // Each level's ring holds 9 × 4 - 4 = 32 cells.
                    if (x == -4 || x == 4 || z == -4 || z == 4) {
                        world.method_8501(pos.method_10069(x, y, z), class_2246.field_10056.method_9564());
                    }
                }
            }
            
            // Spiral steps
            int step = y % 8;
            int x = 0, z = 0;
            switch (step) {
                case 0: x = 2; z = 2; break;
                case 1: x = 2; z = 1; break;
                case 2: x = 2; z = 0; break;
                case 3: x = 1; z = 0; break;
                case 4: x = 0; z = 0; break;
                case 5: x = 0; z = 1; break;
                case 6: x = 0; z = 2; break;
                case 7: x = 1; z = 2; break;
            }
            world.method_8501(pos.method_10069(x, y, z), class_2246.field_10392.method_9564());
        }
        
        // Tower top - platform
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                // The platform fills all 81 cells of the 9 by 9 square at y 21, directly above the
                // top wall row at y 20.
                world.method_8501(pos.method_10069(x, 21, z), class_2246.field_10131.method_9564());
            }
        }
        
        // Battlements
        for (int x = -4; x <= 4; x += 2) {
            // x and z step by 2 through -4, -2, 0, 2 and 4, which gives five merlons per side at y
            // 22. The corner cells are written by both loops.
            world.method_8501(pos.method_10069(x, 22, -4), class_2246.field_10252.method_9564());
            world.method_8501(pos.method_10069(x, 22, 4), class_2246.field_10252.method_9564());
        }
        for (int z = -4; z <= 4; z += 2) {
            world.method_8501(pos.method_10069(-4, 22, z), class_2246.field_10252.method_9564());
            world.method_8501(pos.method_10069(4, 22, z), class_2246.field_10252.method_9564());
        }
        
        // Windows
        for (int y = 4; y <= 20; y += 4) {
            // Windows go in at y 4, 8, 12, 16 and 20 at the middle of each side, replacing ring
            // cells.
            world.method_8501(pos.method_10069(0, y, -4), class_2246.field_10033.method_9564());
            world.method_8501(pos.method_10069(-4, y, 0), class_2246.field_10033.method_9564());
            world.method_8501(pos.method_10069(4, y, 0), class_2246.field_10033.method_9564());
            world.method_8501(pos.method_10069(0, y, 4), class_2246.field_10033.method_9564());
        }
        
        // Door
        world.method_8501(pos.method_10069(0, 1, -4), class_2246.field_10124.method_9564());
        world.method_8501(pos.method_10069(0, 2, -4), class_2246.field_10124.method_9564());
        world.method_8501(pos.method_10069(0, 1, -4), class_2246.field_10149.method_9564());
        world.method_8501(pos.method_10069(0, 2, -4), class_2246.field_10149.method_9564().method_11657(class_2741.field_12533, class_2756.field_12609));
        
        // Interior
        world.method_8501(pos.method_10069(-2, 1, -2), class_2246.field_10504.method_9564());
        world.method_8501(pos.method_10069(2, 1, -2), class_2246.field_10504.method_9564());
        world.method_8501(pos.method_10069(-2, 1, 2), class_2246.field_9980.method_9564());
        world.method_8501(pos.method_10069(2, 1, 2), class_2246.field_10593.method_9564());
        
        // Lights
        for (int y = 3; y <= 20; y += 3) {
            world.method_8501(pos.method_10069(-3, y, -3), class_2246.field_10336.method_9564());
            world.method_8501(pos.method_10069(3, y, -3), class_2246.field_10336.method_9564());
            world.method_8501(pos.method_10069(-3, y, 3), class_2246.field_10336.method_9564());
            world.method_8501(pos.method_10069(3, y, 3), class_2246.field_10336.method_9564());
        }
    }
    
    /**
     * Builds a 19 by 19 fenced field with water channels in a cross, crop plots in the four
     * quarters, a small hut, a water column and a fence post. clearArea empties -9..9 on both axes
     * for y 0..3.
     */
    private void buildFarm(class_1937 world, class_2338 pos, class_2350 facing) {
        // Clear area
        clearArea(world, pos, 19, 4, 19);
        
        // Ground base
        for (int x = -9; x <= 9; x++) {
            for (int z = -9; z <= 9; z++) {
                world.method_8501(pos.method_10069(x, -1, z), class_2246.field_10566.method_9564());
            }
        }
        
        // Fences
        for (int x = -9; x <= 9; x++) {
            // Fences stand at y 0 on the ring at ±9, and the gate block then replaces the cell at
            // (0, 0, -9).
            world.method_8501(pos.method_10069(x, 0, -9), class_2246.field_10620.method_9564());
            world.method_8501(pos.method_10069(x, 0, 9), class_2246.field_10620.method_9564());
        }
        for (int z = -9; z <= 9; z++) {
            world.method_8501(pos.method_10069(-9, 0, z), class_2246.field_10620.method_9564());
            world.method_8501(pos.method_10069(9, 0, z), class_2246.field_10620.method_9564());
        }
        
        // Gate
        world.method_8501(pos.method_10069(0, 0, -9), class_2246.field_10188.method_9564());
        
        // Water channels
        for (int z = -8; z <= 8; z++) {
            // The channels replace ground at y -1 along x = 0 and z = 0 for -8..8. The plot loop
            // skips those lines, so the cells above the channels stay empty.
            world.method_8501(pos.method_10069(0, -1, z), class_2246.field_10382.method_9564());
        }
        for (int x = -8; x <= 8; x++) {
            world.method_8501(pos.method_10069(x, -1, 0), class_2246.field_10382.method_9564());
        }
        
        // Create farm plots
        class_2248[] crops = {class_2246.field_10293, class_2246.field_10609, class_2246.field_10247, class_2246.field_10341};
        
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                if (x != 0 && z != 0) { // Leave space for water channels
                    world.method_8501(pos.method_10069(x, 0, z), class_2246.field_10362.method_9564());
                    // The Java remainder can be negative, hence Math.abs. Example: x = -3, z = 1
                    // gives -2 % 4 = -2, so crops[2]; x = 5, z = 2 gives 7 % 4 = 3, so crops[3].
                    // This makes diagonal strips of each crop.
                    class_2248 crop = crops[Math.abs((x + z) % crops.length)];
                    
                    // Add crops at maturity
                    if (crop == class_2246.field_10293) {
                        world.method_8501(pos.method_10069(x, 1, z), class_2246.field_10293.method_9564().method_11657(class_2741.field_12550, 7));
                    } else if (crop == class_2246.field_10609) {
                        world.method_8501(pos.method_10069(x, 1, z), class_2246.field_10609.method_9564().method_11657(class_2741.field_12550, 7));
                    } else if (crop == class_2246.field_10247) {
                        world.method_8501(pos.method_10069(x, 1, z), class_2246.field_10247.method_9564().method_11657(class_2741.field_12550, 7));
                    } else if (crop == class_2246.field_10341) {
                        world.method_8501(pos.method_10069(x, 1, z), class_2246.field_10341.method_9564().method_11657(class_2741.field_12497, 3));
                    }
                }
            }
        }
        
        // Farm house
        for (int x = 6; x <= 8; x++) {
            for (int z = 6; z <= 8; z++) {
                world.method_8501(pos.method_10069(x, 0, z), class_2246.field_10161.method_9564());
                if (x == 6 || x == 8 || z == 6 || z == 8) {
                    world.method_8501(pos.method_10069(x, 1, z), class_2246.field_10161.method_9564());
                    world.method_8501(pos.method_10069(x, 2, z), class_2246.field_10161.method_9564());
                }
            }
        }
        
        // Roof
        for (int x = 6; x <= 8; x++) {
            for (int z = 6; z <= 8; z++) {
                // The roof covers all nine cells at y 3, directly on top of the y 2 wall row.
                world.method_8501(pos.method_10069(x, 3, z), class_2246.field_10563.method_9564());
            }
        }
        
        // Doorway
        world.method_8501(pos.method_10069(7, 1, 6), class_2246.field_10124.method_9564());
        world.method_8501(pos.method_10069(7, 2, 6), class_2246.field_10124.method_9564());
        
        // Furnishings in the walls
        world.method_8501(pos.method_10069(6, 1, 7), class_2246.field_10034.method_9564());
        world.method_8501(pos.method_10069(8, 1, 7), class_2246.field_16328.method_9564());
        world.method_8501(pos.method_10069(7, 1, 8), class_2246.field_17563.method_9564());
        
        // Water source
        for (int y = -1; y <= 2; y++) {
            // Writes four cells from y -1 to 2; the next write then turns the y -1 cell into
            // water, so three field_10445 blocks remain at y 0..2. Both writes replace the plot
            // and crop placed at (-6, -6) earlier.
            world.method_8501(pos.method_10069(-6, y, -6), class_2246.field_10445.method_9564());
        }
        world.method_8501(pos.method_10069(-6, -1, -6), class_2246.field_10382.method_9564());
        
        // Small fence structure
        world.method_8501(pos.method_10069(-6, 1, 6), class_2246.field_10620.method_9564());
        world.method_8501(pos.method_10069(-6, 2, 6), class_2246.field_10620.method_9564());
        world.method_8501(pos.method_10069(-6, 3, 6), class_2246.field_10147.method_9564());
        world.method_8501(pos.method_10069(-7, 2, 6), class_2246.field_10620.method_9564());
        world.method_8501(pos.method_10069(-5, 2, 6), class_2246.field_10620.method_9564());
    }
    
    /**
     * The only builder that orients by facing. It lays a 21-cell deck along x or z with railings,
     * pillars, beams, a landing at each end and lights.
     */
    private void buildBridge(class_1937 world, class_2338 pos, class_2350 facing) {
        // Any facing other than field_11034 or field_11039 takes the z branch.
        boolean isEastWest = facing == class_2350.field_11034 || facing == class_2350.field_11039;
        
        // Clear area along the bridge's run
        clearArea(world, pos, isEastWest ? 25 : 9, 8, isEastWest ? 9 : 25);
        
        int length = 20;
        int width = 4;
        
        // Bridge deck
        if (isEastWest) {
            // length/2 = 10 and width/2 = 2, so the deck spans -10..10 (21 cells) by -2..2 (5
            // cells), with railings at y 1 on the ±2 edges.
            for (int x = -length/2; x <= length/2; x++) {
                for (int z = -width/2; z <= width/2; z++) {
                    world.method_8501(pos.method_10069(x, 0, z), class_2246.field_10161.method_9564());
                    if (Math.abs(z) == width/2) {
                        world.method_8501(pos.method_10069(x, 1, z), class_2246.field_10620.method_9564());
                    }
                }
            }
            
            // Support pillars
            for (int x = -length/2; x <= length/2; x += 5) {
                for (int y = -5; y <= -1; y++) {
                    world.method_8501(pos.method_10069(x, y, -width/2), class_2246.field_10056.method_9564());
                    world.method_8501(pos.method_10069(x, y, width/2), class_2246.field_10056.method_9564());
                }
            }
            
            // Cross beams
            for (int x = -length/2+2; x <= length/2-2; x += 5) {
                for (int z = -(width/2-1); z <= width/2-1; z++) {
                    world.method_8501(pos.method_10069(x, -2, z), class_2246.field_10392.method_9564());
                }
            }
        } else {
            // Similar logic for Z-axis
            for (int z = -length/2; z <= length/2; z++) {
                for (int x = -width/2; x <= width/2; x++) {
                    world.method_8501(pos.method_10069(x, 0, z), class_2246.field_10161.method_9564());
                    if (Math.abs(x) == width/2) {
                        world.method_8501(pos.method_10069(x, 1, z), class_2246.field_10620.method_9564());
                    }
                }
            }
            
            // Support pillars
            for (int z = -length/2; z <= length/2; z += 5) {
                for (int y = -5; y <= -1; y++) {
                    world.method_8501(pos.method_10069(-width/2, y, z), class_2246.field_10056.method_9564());
                    world.method_8501(pos.method_10069(width/2, y, z), class_2246.field_10056.method_9564());
                }
            }
            
            // Cross beams
            for (int z = -length/2+2; z <= length/2-2; z += 5) {
                for (int x = -(width/2-1); x <= width/2-1; x++) {
                    world.method_8501(pos.method_10069(x, -2, z), class_2246.field_10392.method_9564());
                }
            }
        }
        
        // Landing platforms at both ends
        if (isEastWest) {
            // Each landing is 9 by 9, centred 13 from pos on the run axis, so the two cover
            // -17..-9 and 9..17. They overlap the deck ends at -10..-9 and 9..10 and replace those
            // deck cells at y 0.
            for (int x = -width; x <= width; x++) {
                for (int z = -width; z <= width; z++) {
                    world.method_8501(pos.method_10069(-length/2 - 3 + x, 0, z), class_2246.field_10056.method_9564());
                    world.method_8501(pos.method_10069(length/2 + 3 + x, 0, z), class_2246.field_10056.method_9564());
                }
            }
        } else {
            for (int x = -width; x <= width; x++) {
                for (int z = -width; z <= width; z++) {
                    world.method_8501(pos.method_10069(x, 0, -length/2 - 3 + z), class_2246.field_10056.method_9564());
                    world.method_8501(pos.method_10069(x, 0, length/2 + 3 + z), class_2246.field_10056.method_9564());
                }
            }
        }
        
        // Lanterns along the bridge
        int lightSpacing = 4;
        if (isEastWest) {
            for (int x = -length/2; x <= length/2; x += lightSpacing) {
                world.method_8501(pos.method_10069(x, 2, -width/2), class_2246.field_16541.method_9564());
                world.method_8501(pos.method_10069(x, 2, width/2), class_2246.field_16541.method_9564());
            }
        } else {
            for (int z = -length/2; z <= length/2; z += lightSpacing) {
                world.method_8501(pos.method_10069(-width/2, 2, z), class_2246.field_16541.method_9564());
                world.method_8501(pos.method_10069(width/2, 2, z), class_2246.field_16541.method_9564());
            }
        }
    }
    
    /**
     * The x and z ranges include both ends, so an odd size yields exactly that many cells, while
     * an even size yields one more (12 gives -6..6, 13 cells). Heights run only upward, from the
     * centre's y 0 to height - 1, so any layer a builder places below y 0 is overwritten instead
     * of cleared.
     */
    private void clearArea(class_1937 world, class_2338 center, int width, int height, int depth) {
        for (int x = -width/2; x <= width/2; x++) {
            for (int y = 0; y < height; y++) {
                for (int z = -depth/2; z <= depth/2; z++) {
                    class_2338 clearPos = center.method_10069(x, y, z);
                    // Cells holding field_9987 are left as they are; every other cell in the box
                    // is set to field_10124.
                    if (!world.method_8320(clearPos).method_27852(class_2246.field_9987)) {
                        world.method_8501(clearPos, class_2246.field_10124.method_9564());
                    }
                }
            }
        }
    }
}
