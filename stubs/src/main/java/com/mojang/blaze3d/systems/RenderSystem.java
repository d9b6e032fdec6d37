// Stand-in for Minecraft 1.20.1's RenderSystem: remembers whether blending is on.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private static boolean blend;

    private RenderSystem() {
    }

    /**
     * Only sets a flag here; Minecraft's RenderSystem also turns on OpenGL blending.
     */
    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }
}
