// Stand-in for Minecraft 1.20.1's InGameHud (class_329): the vanilla HUD draws nothing in the stand-in.
package net.minecraft;

public class class_329 {
    /** render */
    public void method_1753(class_332 context, float tickDelta) {
    }
}
