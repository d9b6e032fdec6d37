// Stand-in for Minecraft 1.20.1's ClientPlayerEntity (class_746). In the stand-in one player object is both the
// client's player and the server's player, so it extends the server player.
package net.minecraft;

public class class_746 extends class_3222 {
    public class_746(class_1937 world, String name) {
        super(world, name);
    }
}
