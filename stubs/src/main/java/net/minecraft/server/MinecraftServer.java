// Stand-in for Minecraft 1.20.1's MinecraftServer: the server of the stand-in's one world.
package net.minecraft.server;

import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3218 world;
    private final class_3324 playerManager;

    public MinecraftServer(class_3218 world) {
        this.world = world;
        this.playerManager = new class_3324(world);
    }

    /** execute: runs the task on the server's thread, which in the stand-in is the one thread there is. */
    public void execute(Runnable task) {
        task.run();
    }

    /** getPlayerManager */
    public class_3324 method_3760() {
        return playerManager;
    }

    /** getOverworld */
    public class_3218 method_30002() {
        return world;
    }
}
