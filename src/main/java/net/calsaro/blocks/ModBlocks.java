/*
 * Creates the car crafter block once and registers it under calsaro:car_crafter. A block item with
 * the same id is registered alongside it so the block can sit in inventories. Dark.onInitialize
 * calls register, which only delegates to addBlock.
 */
package net.calsaro.blocks;

import net.calsaro.Dark;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlocks {

    /**
     * This one instance backs every placed car crafter, so CraftCrafter's stored list is shared
     * among all of them.
     */
    public static final class_2248 CAR_CRAFTER = new CraftCrafter(FabricBlockSettings.create().strength(4f));

    public static void addBlock() {
        
        class_2378.method_10230(class_7923.field_41175, new class_2960(Dark.MOD_ID, "car_crafter"), CAR_CRAFTER);
        class_2378.method_10230(class_7923.field_41178, new class_2960(Dark.MOD_ID, "car_crafter"), 
                new class_1747(CAR_CRAFTER, new FabricItemSettings()));
    }

    public static void register() {
        addBlock();
    }

}
