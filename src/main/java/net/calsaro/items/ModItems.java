/*
 * Builds seven item constants once, when the class loads, each from its own settings object, and
 * binds each to an id in the calsaro namespace with one registry call per item. register is the
 * public entry point and only forwards to registerItem. The static fields are always initialised
 * before either method can run, so each call receives a built item.
 */
package net.calsaro.items;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    
/**
 * The field name and the registered id differ here, because this item is registered as car_body
 * and not as normal_car_body.
 */
public static final class_1792 NORMAL_CAR_BODY = new class_1792(new FabricItemSettings());
public static final class_1792 SMALL_CAR_BODY = new class_1792(new FabricItemSettings());
public static final class_1792 JEEP_CAR_BODY = new class_1792(new FabricItemSettings());

public static final class_1792 ENGINE = new class_1792(new FabricItemSettings());
/**
 * OIL and WRENCH pass 1 to method_7889 in their settings chain, and WRENCH also sets
 * class_1814.field_8907. The three body items and ENGINE use FabricItemSettings, and WHEELS uses
 * plain class_1793 settings.
 */
public static final class_1792 OIL = new class_1792(new class_1792.class_1793().method_7889(1));
public static final class_1792 WHEELS = new class_1792(new class_1792.class_1793());
public static final class_1792 WRENCH = new class_1792(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907));


//register
public static void registerItem(){
  // Each id pairs the calsaro namespace with a lower-case path, and every item goes into the same
  // registry, class_7923.field_41178.
  class_2378.method_10230(class_7923.field_41178, new class_2960("calsaro","car_body"), NORMAL_CAR_BODY);
  class_2378.method_10230(class_7923.field_41178, new class_2960("calsaro","small_car_body"), SMALL_CAR_BODY);
  class_2378.method_10230(class_7923.field_41178, new class_2960("calsaro","jeep_car_body"), JEEP_CAR_BODY);
  class_2378.method_10230(class_7923.field_41178, new class_2960("calsaro","engine"), ENGINE);
  class_2378.method_10230(class_7923.field_41178, new class_2960("calsaro","oil"), OIL);
  class_2378.method_10230(class_7923.field_41178, new class_2960("calsaro","wheels"), WHEELS);
  class_2378.method_10230(class_7923.field_41178, new class_2960("calsaro","wrench"), WRENCH);
  
}

public static void register(){
  registerItem();
}
}
