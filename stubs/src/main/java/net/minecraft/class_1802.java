// Stand-in for Minecraft 1.20.1's Items (class_1802): the vanilla items the mod uses.
package net.minecraft;

public final class class_1802 {
    /** AIR: the item of an empty stack */
    public static final class_1792 field_8162 = register("air");
    /** STICK */
    public static final class_1792 field_8600 = register("stick");
    /** OAK_PLANKS */
    public static final class_1792 field_8118 = register("oak_planks");
    /** BUCKET */
    public static final class_1792 field_8550 = register("bucket");
    /** WATER_BUCKET */
    public static final class_1792 field_8705 = register("water_bucket");
    /** RED_DYE */
    public static final class_1792 field_8264 = register("red_dye");
    /** PURPLE_DYE */
    public static final class_1792 field_8296 = register("purple_dye");
    /** BLUE_DYE */
    public static final class_1792 field_8345 = register("blue_dye");
    /** GREEN_DYE */
    public static final class_1792 field_8408 = register("green_dye");

    /**
     * Every item stacks to 64 here; Minecraft's buckets stop at 16.
     */
    private static class_1792 register(String name) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", name), new class_1792(new class_1792.class_1793()));
    }

    private class_1802() {
    }
}
