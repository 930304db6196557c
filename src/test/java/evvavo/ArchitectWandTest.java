/*
 * Drives the wand mod through the stub game. The mod is started once, then the tests check its
 * fabric.mod.json entrypoints, its registry id and its single entry in the Tools tab. Each test
 * acts through use, which builds a fresh player at (0.5, 64, 0.5) with a chosen facing and sneak
 * flag and right-clicks the shared wand stack in the main hand. A sneaking use cycles the mode
 * kept in the stack, which the tests read back through its lore. A plain use builds into an
 * in-memory world, and the tests inspect its block map and its list of played sounds. Because
 * build cycles a fresh stack n times before building, index 0 is House, 1 is Castle and 6 is
 * Bridge, and origin gives each structure's anchor so that positions can be checked as offsets
 * from it.
 */
package evvavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2741;
import net.minecraft.class_2742;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArchitectWandTest {
	/** Where a player at (0.5, 64, 0.5) facing east builds a house or a tower: five blocks ahead. */
	private static final class_2338 EAST = origin(class_2350.field_11034, 5);

	/**
	 * Set once by initialize and shared by every helper and test, so it must not be reassigned per
	 * test.
	 */
	private static class_1792 wand;

	@BeforeAll
	static void initialize() {
		// @BeforeAll runs this once for the whole class, so the static registry and the tab event
		// each hold a single initialization's entries.
		new ArchitectWand().onInitialize();
		// Read only after onInitialize, so the field holds the item the mod registered.
		wand = ArchitectWand.ArchitectWand_ITEM;
	}

	@Test
	void fabricModJsonNamesBothEntrypoints() throws Exception {
		JsonObject mod;
		// A missing resource gives null, and the InputStreamReader constructor then throws, which
		// fails the test.
		try (Reader reader = new InputStreamReader(
			getClass().getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
			mod = JsonParser.parseReader(reader).getAsJsonObject();
		}
		assertEquals(ArchitectWand.MOD_ID, mod.get("id").getAsString());
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		// Only the first name in each entrypoint array is checked.
		String main = entrypoints.getAsJsonArray("main").get(0).getAsString();
		String client = entrypoints.getAsJsonArray("client").get(0).getAsString();
		// isAssignableFrom checks that the named class implements the interface without creating
		// an instance.
		assertTrue(ModInitializer.class.isAssignableFrom(Class.forName(main)));
		assertTrue(ClientModInitializer.class.isAssignableFrom(Class.forName(client)));
	}

	@Test
	void registersWandAndAddsItToToolsTab() {
		// The registry stub returns the id an entry was stored under, or null, so this also fails
		// if the wand was never registered.
		assertEquals(class_2960.method_60655("architect-wand-4neqqxro", "evvavo"), class_7923.field_41178.getId(wand));
		FabricItemGroupEntries tools = new FabricItemGroupEntries();
		// Firing the Tools tab invoker runs every listener in registration order against the fresh
		// entries, and the test expects exactly one item, the wand.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
		assertEquals(List.of(wand), tools.getItems());
	}

	@Test
	void freshWandShowsHouseInLoreAndGlints() {
		class_1799 stack = wand.method_7854();
		// A default stack must already hold BuildMode 0 rather than lack the key, because
		// Optional.of(0) is not equal to Optional.empty().
		assertEquals(Optional.of(0), stack.method_58695(class_9334.field_49628, class_9279.field_49302)
			.method_57461().method_10550("BuildMode"));
		assertEquals(List.of("§7Build Mode: §eHouse", "§8Sneak + Right-click to cycle modes", "§8Right-click to build"),
			lore(stack));
		assertTrue(wand.method_7886(stack));
		// A bare stack has no components set, so glint cannot depend on stored data.
		assertTrue(wand.method_7886(new class_1799(wand)));
	}

	@Test
	void sneakRightClickCyclesHouseToCastle() {
		// false makes this a server world, the only kind in which the wand builds or plays sounds.
		class_1937 world = new class_1937(false);
		class_1799 stack = wand.method_7854();
		use(world, stack, true, class_2350.field_11034);
		assertEquals("§7Build Mode: §eCastle", lore(stack).get(0));
		class_1937.PlayedSound sound = world.getPlayedSounds().get(0);
		// The expected sound is a registry entry, so comp_349 unwraps it to the sound value the
		// world recorded.
		assertEquals(class_3417.field_14725.comp_349(), sound.sound());
		assertEquals(0.5f, sound.volume());
		assertEquals(1.2f, sound.pitch());
		// Cycling must place nothing; getStates lists only non-air positions.
		assertTrue(world.getStates().isEmpty());
	}

	@Test
	void buildsHouse() {
		class_1937 world = build(0, class_2350.field_11034);
		// The bed's two halves sit along z: the foot at z + 3 and the head at z + 2 from the house
		// anchor.
		assertEquals(class_2246.field_10069.method_9564().method_11657(class_2741.field_12483, class_2742.field_12557),
			world.method_8320(EAST.method_10069(0, 1, 3)));
		assertEquals(class_2246.field_10069.method_9564().method_11657(class_2741.field_12483, class_2742.field_12560),
			world.method_8320(EAST.method_10069(0, 1, 2)));
		assertBlock(world, EAST.method_10069(0, 1, -4), class_2246.field_10149);
		assertBlock(world, EAST.method_10069(2, 1, 2), class_2246.field_10181);
	}

	@Test
	void buildsCastle() {
		class_1937 world = build(1, class_2350.field_11034);
		// The castle is anchored 13 ahead, at (13, 64, 0), instead of EAST.
		class_2338 castle = origin(class_2350.field_11034, 13);
		assertBlock(world, castle.method_10069(0, 3, -7), class_2246.field_10124);
		assertBlock(world, castle.method_10069(0, 4, -7), class_2246.field_10056);
		assertBlock(world, castle.method_10069(7, 9, 0), class_2246.field_10336);
		// The corner tower at (9, 0, 9): its top, a window, its round wall and its hollow inside.
		assertBlock(world, castle.method_10069(9, 12, 9), class_2246.field_10392);
		assertBlock(world, castle.method_10069(9, 6, 6), class_2246.field_10033);
		assertBlock(world, castle.method_10069(11, 5, 11), class_2246.field_10056);
		assertBlock(world, castle.method_10069(10, 5, 9), class_2246.field_10124);
	}

	@Test
	void buildsShip() {
		class_1937 world = build(2, class_2350.field_11034);
		class_2338 ship = origin(class_2350.field_11034, 13);
		assertBlock(world, ship.method_10069(0, 8, 0), class_2246.field_10431);
		assertBlock(world, ship.method_10069(3, 7, 1), class_2246.field_10446);
		// The offset reaches below the anchor, so this checks (28, 61, 8) in world terms.
		assertBlock(world, ship.method_10069(15, -3, 8), class_2246.field_10382);
	}

	@Test
	void buildsGarden() {
		class_1937 world = build(3, class_2350.field_11034);
		class_2338 garden = origin(class_2350.field_11034, 9);
		assertBlock(world, garden.method_10069(1, 0, 1), class_2246.field_10219);
		assertBlock(world, garden.method_10069(1, 1, 2), class_2246.field_10182);
		// The garden anchor is (9, 64, 0), so this checks (4, 69, -6).
		assertBlock(world, garden.method_10069(-5, 5, -6), class_2246.field_10503);
	}

	@Test
	void buildsTower() {
		class_1937 world = build(4, class_2350.field_11034);
		assertBlock(world, EAST.method_10069(2, 8, 2), class_2246.field_10392);
		// The tower reaches 21 above its base, at (5, 85, 0).
		assertBlock(world, EAST.method_10069(0, 21, 0), class_2246.field_10131);
		assertBlock(world, EAST.method_10069(-4, 22, -4), class_2246.field_10252);
	}

	@Test
	void buildsFarm() {
		class_1937 world = build(5, class_2350.field_11034);
		class_2338 farm = origin(class_2350.field_11034, 10);
		assertBlock(world, farm.method_10069(1, 0, 1), class_2246.field_10362);
		assertEquals(class_2246.field_10247.method_9564().method_11657(class_2741.field_12550, 7),
			world.method_8320(farm.method_10069(1, 1, 1)));
		assertEquals(class_2246.field_10341.method_9564().method_11657(class_2741.field_12497, 3),
			world.method_8320(farm.method_10069(1, 1, 2)));
		assertBlock(world, farm.method_10069(0, -1, 5), class_2246.field_10382);
		assertBlock(world, farm.method_10069(7, 1, 8), class_2246.field_17563);
	}

	@Test
	void buildsBridge() {
		class_1937 world = build(6, class_2350.field_11034);
		class_2338 bridge = origin(class_2350.field_11034, 18);
		assertBlock(world, bridge.method_10069(10, 2, 2), class_2246.field_16541);
		assertBlock(world, bridge.method_10069(-8, -2, 1), class_2246.field_10392);
		assertBlock(world, bridge.method_10069(13, 0, 4), class_2246.field_10056);
	}

	@Test
	void everyStructureStaysOutOfThePlayersOwnCells() {
		// All seven modes are checked with all four facings, which gives 28 builds.
		for (int mode = 0; mode < 7; mode++) {
			for (class_2350 facing : class_2350.values()) {
				class_1937 world = build(mode, facing);
				// The player at (0.5, 64, 0.5) stands in block (0, 64, 0) with their head in (0,
				// 65, 0), and unset positions read as air.
				assertTrue(world.method_8320(new class_2338(0, 64, 0)).method_26215(), mode + " " + facing.name());
				assertTrue(world.method_8320(new class_2338(0, 65, 0)).method_26215(), mode + " " + facing.name());
			}
		}
	}

	@Test
	void cycleWrapsFromBridgeToHouseAndBareStackStartsFromHouse() {
		class_1799 stack = wand.method_7854();
		// Six cycles step from House to Bridge, and the seventh must wrap back to House.
		for (int i = 0; i < 6; i++) {
			use(new class_1937(false), stack, true, class_2350.field_11034);
		}
		assertEquals("§7Build Mode: §eBridge", lore(stack).get(0));
		use(new class_1937(false), stack, true, class_2350.field_11034);
		assertEquals("§7Build Mode: §eHouse", lore(stack).get(0));

		class_1937 world = new class_1937(false);
		// A bare stack has no BuildMode, yet it builds the house's (2, 1, 2) block, so a missing
		// value acts like mode 0.
		use(world, new class_1799(wand), false, class_2350.field_11034);
		assertBlock(world, EAST.method_10069(2, 1, 2), class_2246.field_10181);
	}

	@Test
	void clientWorldBuildsNothingAndCyclesSilently() {
		// true makes this a client world, where use still cycles the lore but places no blocks and
		// plays no sounds.
		class_1937 world = new class_1937(true);
		class_1799 stack = wand.method_7854();
		use(world, stack, false, class_2350.field_11034);
		use(world, stack, true, class_2350.field_11034);
		assertEquals("§7Build Mode: §eCastle", lore(stack).get(0));
		assertTrue(world.getStates().isEmpty());
		assertTrue(world.getPlayedSounds().isEmpty());
	}

	@Test
	void clearingKeepsBedrockAndEmptiesTheRestOfItsBox() {
		class_1937 world = new class_1937(false);
		// Bedrock and stone go inside the house's clearing box, and a second stone goes at (5, 70,
		// 0), which the clearing does not reach.
		world.method_8501(EAST.method_10069(1, 2, 1), class_2246.field_9987.method_9564());
		world.method_8501(EAST.method_10069(-1, 2, 1), class_2246.field_10340.method_9564());
		world.method_8501(EAST.method_10069(0, 6, 0), class_2246.field_10340.method_9564());
		use(world, wand.method_7854(), false, class_2350.field_11034);
		assertBlock(world, EAST.method_10069(1, 2, 1), class_2246.field_9987);
		assertBlock(world, EAST.method_10069(-1, 2, 1), class_2246.field_10124);
		assertBlock(world, EAST.method_10069(0, 6, 0), class_2246.field_10340);
	}

	@Test
	void shipWaterGoesOnlyIntoAir() {
		class_1937 world = new class_1937(false);
		class_2338 ship = origin(class_2350.field_11034, 13);
		// Stone is placed where the ship would put water, so the water must skip that cell while
		// its neighbour at z 7 still gets water.
		world.method_8501(ship.method_10069(15, -3, 8), class_2246.field_10340.method_9564());
		build(world, 2, class_2350.field_11034);
		assertBlock(world, ship.method_10069(15, -3, 8), class_2246.field_10340);
		assertBlock(world, ship.method_10069(15, -3, 7), class_2246.field_10382);
	}

	@Test
	void bridgeRunsAndClearsAlongXFacingEastOrWestAndAlongZFacingNorthOrSouth() {
		for (class_2350 facing : class_2350.values()) {
			// For example, facing north gives (0, 64, -18).
			class_2338 origin = origin(facing, 18);
			class_1937 world = new class_1937(false);
			// One stone is placed on each horizontal axis, 10 out and 3 up, and only the one on
			// the bridge's axis must be cleared.
			world.method_8501(origin.method_10069(10, 3, 0), class_2246.field_10340.method_9564());
			world.method_8501(origin.method_10069(0, 3, 10), class_2246.field_10340.method_9564());
			build(world, 6, facing);
			boolean alongX = facing == class_2350.field_11034 || facing == class_2350.field_11039;
			class_2248 lantern = class_2246.field_16541;
			assertEquals(alongX, world.method_8320(origin.method_10069(10, 2, 2)).method_27852(lantern), facing.name());
			assertEquals(!alongX, world.method_8320(origin.method_10069(2, 2, 10)).method_27852(lantern), facing.name());
			assertEquals(alongX, world.method_8320(origin.method_10069(10, 3, 0)).method_26215(), facing.name());
			assertEquals(!alongX, world.method_8320(origin.method_10069(0, 3, 10)).method_26215(), facing.name());
		}
	}

	/** Where a player at (0.5, 64, 0.5) builds: the given number of blocks ahead. */
	private static class_2338 origin(class_2350 facing, int distance) {
		// Each facing offsets only x or z, so north at 18 gives (0 * 18, 64, -1 * 18) = (0, 64,
		// -18). Height stays at the player's feet level.
		return new class_2338(facing.method_10148() * distance, 64, facing.method_10165() * distance);
	}

	private static class_1937 build(int cycles, class_2350 facing) {
		return build(new class_1937(false), cycles, facing);
	}

	/** Cycles a fresh wand the given number of times, then right-clicks it; checks the build sound. */
	private static class_1937 build(class_1937 world, int cycles, class_2350 facing) {
		class_1799 stack = wand.method_7854();
		for (int i = 0; i < cycles; i++) {
			use(world, stack, true, facing);
		}
		use(world, stack, false, facing);
		List<class_1937.PlayedSound> sounds = world.getPlayedSounds();
		// Earlier cycles add their own sounds, so only the last one belongs to the build, and only
		// its volume is checked here, not its pitch.
		class_1937.PlayedSound sound = sounds.get(sounds.size() - 1);
		assertEquals(class_3417.field_14785, sound.sound());
		assertEquals(0.8f, sound.volume());
		return world;
	}

	private static void use(class_1937 world, class_1799 stack, boolean sneaking, class_2350 facing) {
		// A new player on every call means facing and sneaking never carry over, while the shared
		// stack keeps its mode between calls.
		class_1657 player = new class_1657(0.5, 64, 0.5);
		player.setFacing(facing);
		player.setSneaking(sneaking);
		player.setStackInHand(class_1268.field_5808, stack);
		// The wand's result is ignored; effects are read from the world and the stack.
		wand.method_7836(world, player, class_1268.field_5808);
	}

	private static List<String> lore(class_1799 stack) {
		// With the empty fallback, a stack without lore gives an empty list, so a caller's get(0)
		// would throw.
		return stack.method_58695(class_9334.field_49632, new class_9290(List.of())).lines().stream()
			.map(line -> line.string()).toList();
	}

	private static void assertBlock(class_1937 world, class_2338 pos, class_2248 block) {
		// Only the block is compared, not property values, and the position is the failure
		// message.
		assertTrue(world.method_8320(pos).method_27852(block), pos.toString());
	}
}
