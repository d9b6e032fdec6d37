/*
 * Registers three car entity types under the calsaro namespace as static fields. Each is paired
 * with a class_5601 that reuses the same id with the name main. registerEntities then gives them
 * their attributes.
 */
package net.calsaro.entity;

import net.calsaro.entity.jeepcar.CarJeepEntity;
import net.calsaro.entity.normalcar.CubeEntity;
import net.calsaro.entity.smallcar.CarSmallEntity;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_7923;

public class Entities {

    /**
     * The three types differ in constructor and id. SMALL_CAR also passes 1.5F instead of 2.5F as
     * the second method_17687 value.
     */
    public static final class_1299<CubeEntity> CUBE = class_2378.method_10230(class_7923.field_41177, new class_2960("calsaro", "car_normal"),
            class_1299.class_1300.method_5903(CubeEntity::new, class_1311.field_6294).method_17687(2.5F, 2.5F).method_5905("car_normal"));
    public static final class_5601 MODEL_CUBE_LAYER = new class_5601(new class_2960("calsaro", "car_normal"), "main");

    public static final class_1299<CarJeepEntity> JEEP_CAR = class_2378.method_10230(class_7923.field_41177, new class_2960("calsaro", "car_jeep"),
            class_1299.class_1300.method_5903(CarJeepEntity::new, class_1311.field_6294).method_17687(2.5F, 2.5F).method_5905("car_jeep"));
    public static final class_5601 MODEL_JEEP_CAR_LAYER = new class_5601(new class_2960("calsaro", "car_jeep"), "main");

    public static final class_1299<CarSmallEntity> SMALL_CAR = class_2378.method_10230(class_7923.field_41177, new class_2960("calsaro", "car_small"),
            class_1299.class_1300.method_5903(CarSmallEntity::new, class_1311.field_6294).method_17687(2.5F, 1.5F).method_5905("car_small"));
    public static final class_5601 MODEL_SMALL_CAR_LAYER = new class_5601(new class_2960("calsaro", "car_small"), "main");

    /**
     * Entity types are registered when this class loads; this gives each its attributes.
     */
    public static void registerEntities() {
        // All three receive the same Car.createAttributes(), so a change to Car's attributes
        // reaches each car type at once.
        FabricDefaultAttributeRegistry.register(CUBE, Car.createAttributes());
        FabricDefaultAttributeRegistry.register(JEEP_CAR, Car.createAttributes());
        FabricDefaultAttributeRegistry.register(SMALL_CAR, Car.createAttributes());
    }


}
