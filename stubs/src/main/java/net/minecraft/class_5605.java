// Stand-in for Minecraft 1.20.1's Dilation (class_5605): how far a cuboid is grown on every side.
package net.minecraft;

public class class_5605 {
    private final float radius;

    public class_5605(float radius) {
        this.radius = radius;
    }
}
