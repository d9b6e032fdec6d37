// Stand-in for Minecraft 1.20.1's BlockPos (class_2338): a block's position.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    /** ofFloored */
    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** down(n) */
    public class_2338 method_10087(int distance) {
        return new class_2338(method_10263(), method_10264() - distance, method_10260());
    }
}
