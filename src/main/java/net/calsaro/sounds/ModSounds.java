/*
 * Registers two sounds under identifiers in the calsaro namespace and keeps the results in static
 * fields, which stay null until register runs.
 */
package net.calsaro.sounds;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {

    public static class_3414 ENGINE_STARTING;
    public static class_3414 CAR;

    public static void addSound(){
        class_2960 engineStartingId = new class_2960("calsaro","engine_starting");
        // One identifier both keys the registry entry and builds the sound, so the two cannot
        // drift apart.
        ENGINE_STARTING = class_2378.method_10230(class_7923.field_41172, engineStartingId, class_3414.method_47908(engineStartingId));
        class_2960 carId = new class_2960("calsaro","car");
        CAR = class_2378.method_10230(class_7923.field_41172, carId, class_3414.method_47908(carId));
    }
    public static void register(){
        addSound();
    }
}
