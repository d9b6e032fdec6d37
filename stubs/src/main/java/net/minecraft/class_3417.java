// Stand-in for Minecraft 1.20.1's SoundEvents (class_3417): the two vanilla sounds the car names.
package net.minecraft;

public final class class_3417 {
    /** a vanilla hurt sound */
    public static final class_3414 field_14897 = class_3414.method_47908(new class_2960("minecraft", "block.anvil.land"));
    /** a vanilla death sound */
    public static final class_3414 field_15118 = class_3414.method_47908(new class_2960("minecraft", "block.anvil.destroy"));

    private class_3417() {
    }
}
