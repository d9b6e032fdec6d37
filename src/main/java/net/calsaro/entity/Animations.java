package net.calsaro.entity;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Part animations shared by the car models: the steering wheel "wh" turning right and left, the
 * wheels "back" and "ward" rolling, the gear lever "gear" and the engine "engine" shaking.
 */
public class Animations {

    // The steering wheel turning right, then left.
    public static final class_7184 WHEEL_R = steer(-90.0F);

    /**
     * Mirror of WHEEL_R: the same helper with the roll sign flipped, so both turns share the 0.3
     * second length and keyframe times and differ only in direction.
     */
    public static final class_7184 WHEEL_L = steer(90.0F);

    // One full turn of both axles a second, played faster as the car speeds up.
    public static final class_7184 WALK = class_7184.class_7185.method_41818(1.0F).method_41817()
            .method_41820("back", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
                    new class_7186(1.0F, class_7187.method_41829(360.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
            .method_41820("ward", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
                    new class_7186(1.0F, class_7187.method_41829(360.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
            .method_41821();

    // The lever moves into first gear.
    public static final class_7184 GEAR1 = class_7184.class_7185.method_41818(0.5F)
            .method_41820("gear", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
                    new class_7186(0.5F, class_7187.method_41829(20.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
            .method_41821();

    // The running engine shakes up and down.
    public static final class_7184 ENGINE_START = class_7184.class_7185.method_41818(0.2F).method_41817()
            .method_41820("engine", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
                    new class_7186(0.1F, class_7187.method_41823(0.0F, 0.5F, 0.0F), class_7179.class_7181.field_37884),
                    new class_7186(0.2F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
            .method_41821();

    // The steering wheel turns a quarter within 0.3 seconds, the time the models play it forward.
    private static class_7184 steer(float roll) {
        // The last keyframe sits at the same 0.3 as the length, so the full roll is reached
        // exactly at the end of the animation. The roll is in degrees on the third axis and starts
        // from 0 on every play.
        return class_7184.class_7185.method_41818(0.3F)
                .method_41820("wh", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
                        new class_7186(0.3F, class_7187.method_41829(0.0F, 0.0F, roll), class_7179.class_7181.field_37884)))
                .method_41821();
    }
}
