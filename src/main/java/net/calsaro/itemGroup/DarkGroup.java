/*
 * Creates and registers the mod's item tab under the id calsaro:dark_group and keeps the result in
 * DARK_GROUP. That field stays null until register() is called.
 */
package net.calsaro.itemGroup;

import net.calsaro.items.ModItems;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class DarkGroup {

	/**
	 * DARK_GROUP must be registered, or the tab never appears.
	 */
	public static class_1761 DARK_GROUP;

	public static void register() {
		DARK_GROUP = class_2378.method_10230(class_7923.field_44687, new class_2960("calsaro", "dark_group"), FabricItemGroup.builder()
			.method_47321(class_2561.method_43471("itemGroup.dark_group"))
			.method_47320(() -> new class_1799(ModItems.WRENCH))
			.method_47317((displayParameters, output) -> {
				// Each line adds one stack, so the tab lists jeep body, normal body, wheels and
				// wrench in this order.
				output.method_45420(new class_1799(ModItems.JEEP_CAR_BODY));
				output.method_45420(new class_1799(ModItems.NORMAL_CAR_BODY));
				output.method_45420(new class_1799(ModItems.WHEELS));
				output.method_45420(new class_1799(ModItems.WRENCH));
			})
			.method_47324());
	}
}
