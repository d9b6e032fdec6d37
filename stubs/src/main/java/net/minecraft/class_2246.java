// Stand-in for Minecraft 1.20.1's Blocks (class_2246): the vanilla blocks the mod uses.
package net.minecraft;

public final class class_2246 {
    /** AIR */
    public static final class_2248 field_10124 = register("air", 0f);
    /** STONE */
    public static final class_2248 field_10340 = register("stone", 1.5f);

    private static class_2248 register(String name, float strength) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", name), new class_2248(new class_4970.class_2251().method_9632(strength)));
    }

    private class_2246() {
    }
}
