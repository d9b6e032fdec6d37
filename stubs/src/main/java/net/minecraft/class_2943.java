// Stand-in for Minecraft 1.20.1's TrackedDataHandlerRegistry (class_2943): the value types the mod tracks.
package net.minecraft;

public final class class_2943 {
    /** INTEGER */
    public static final class_2941<Integer> field_13327 = new class_2941<>() {
    };
    /** FLOAT */
    public static final class_2941<Float> field_13320 = new class_2941<>() {
    };
    /** BOOLEAN */
    public static final class_2941<Boolean> field_13323 = new class_2941<>() {
    };

    private class_2943() {
    }
}
