// Example host: plays the part of Fabric Loader and the game for the stand-in in stubs/, to start the mod here.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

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
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

/**
 * Starts the mod from its fabric.mod.json, fills the Tools tab, then gives the tab's wand to a
 * player in a server world and carries out the arguments: north, south, east or west turn the
 * player, cycle is sneak + right-click, build is right-click.
 */
public final class ExampleHost {
	private static final Map<String, class_2350> FACINGS = Map.of(
		"north", class_2350.field_11043, "south", class_2350.field_11035,
		"west", class_2350.field_11039, "east", class_2350.field_11034);

	public static void main(String[] args) throws Exception {
		JsonObject entrypoints;
		try (Reader reader = new InputStreamReader(
			ExampleHost.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		start(entrypoints, "main", ModInitializer.class, ModInitializer::onInitialize);
		// Fabric Loader calls client entrypoints only on the client; this host calls them as well,
		// right after the main ones, in one process.
		start(entrypoints, "client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);

		FabricItemGroupEntries tools = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
		for (class_1792 item : tools.getItems()) {
			System.out.println("Tools tab: " + class_7923.field_41178.getId(item) + " " + lore(item.method_7854()));
		}

		class_1937 world = new class_1937(false);
		class_1657 player = new class_1657(0.5, 64, 0.5);
		class_1799 stack = tools.getItems().get(0).method_7854();
		player.setStackInHand(class_1268.field_5808, stack);
		for (String arg : args) {
			if (FACINGS.containsKey(arg)) {
				player.setFacing(FACINGS.get(arg));
				continue;
			}
			if (!arg.equals("cycle") && !arg.equals("build")) {
				throw new IllegalArgumentException("Unknown action: " + arg);
			}
			int soundsBefore = world.getPlayedSounds().size();
			player.setSneaking(arg.equals("cycle"));
			stack.getItem().method_7836(world, player, class_1268.field_5808);
			if (arg.equals("cycle")) {
				System.out.println("Cycled: " + lore(stack).get(0));
			} else {
				Map<String, Integer> counts = new TreeMap<>();
				for (class_2680 state : world.getStates().values()) {
					counts.merge(fieldName(class_2246.class, state.block()), 1, Integer::sum);
				}
				System.out.println("World blocks: " + counts);
			}
			for (class_1937.PlayedSound sound : world.getPlayedSounds().subList(soundsBefore, world.getPlayedSounds().size())) {
				System.out.println("Sound: " + fieldName(class_3417.class, sound.sound())
					+ " volume " + sound.volume() + " pitch " + sound.pitch());
			}
		}
	}

	private static <T> void start(JsonObject entrypoints, String kind, Class<T> type, Consumer<T> call) throws Exception {
		for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
			call.accept(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
		}
	}

	/** The lore lines as a player sees them, without § formatting codes. */
	private static List<String> lore(class_1799 stack) {
		return stack.method_58695(class_9334.field_49632, new class_9290(List.of())).lines().stream()
			.map(line -> line.string().replaceAll("§.", "")).toList();
	}

	/** The name of the field of holder that holds the value, directly or as a registry entry. */
	private static String fieldName(Class<?> holder, Object value) throws IllegalAccessException {
		for (Field field : holder.getFields()) {
			Object held = field.get(null);
			if (held == value || held instanceof class_6880<?> entry && entry.comp_349() == value) {
				return field.getName();
			}
		}
		return String.valueOf(value);
	}
}
