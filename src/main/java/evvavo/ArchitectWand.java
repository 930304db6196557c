/*
 * Runs at mod startup: derives an identifier and key from MOD_ID, builds an ArchitectWandItem
 * through registerItem, keeps the registered instance in a static field, and adds it to an
 * item-group entries event.
 */
package evvavo;

import evvavo.item.ArchitectWandItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArchitectWand implements ModInitializer {
	public static final String MOD_ID = "architect-wand-4neqqxro";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static class_1792 ArchitectWand_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Architect Wand Mod!");

		// One key, built here, is used for both the settings and the registry entry.
		class_2960 itemId = class_2960.method_60655(MOD_ID, "evvavo");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		ArchitectWand_ITEM = registerItem(
			itemKey,
			settings -> new ArchitectWandItem(settings.method_7889(1)),
			new class_1792.class_1793().method_63686(itemKey).method_7889(1)
		);

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
			.register(entries -> entries.method_45421(ArchitectWand_ITEM));
	}

	private static <T extends class_1792> T registerItem(
		class_5321<class_1792> key,
		Function<class_1792.class_1793, T> factory,
		class_1792.class_1793 settings
	) {
		// Keys the settings before the factory runs, so the item is built with them, and returns
		// whatever instance the registry call gives back.
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
