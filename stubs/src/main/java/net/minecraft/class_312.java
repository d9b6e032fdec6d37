// Stand-in for Minecraft 1.20.1's Mouse (class_312): the cursor position.
package net.minecraft;

public class class_312 {
    public double x;
    public double y;

    /** getX */
    public double method_1603() {
        return x;
    }

    /** getY */
    public double method_1604() {
        return y;
    }
}
