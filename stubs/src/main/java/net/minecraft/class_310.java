// Stand-in for Minecraft 1.20.1's MinecraftClient (class_310): the one client, with its options, mouse, HUD,
// sound manager and model loader, its player (also the server's player) and the world of the integrated
// server. A tick runs the world tick, then the END_CLIENT_TICK handlers, then renders a frame.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;

    /** options */
    public final class_315 field_1690 = new class_315();
    /** mouse */
    public final class_312 field_1729 = new class_312();
    /** textRenderer */
    public final class_327 field_1772 = new class_327();
    /** inGameHud */
    public final class_329 field_1705 = new class_329();
    /** player */
    public class_746 field_1724;
    /** world: the stand-in's one world */
    public class_1937 field_1687;
    private MinecraftServer server;
    private final class_1144 soundManager = new class_1144();
    private class_5599 entityModelLoader;
    private class_898 entityRenderDispatcher;
    /** The last frame's HUD drawing and entity drawing, for a reader of the stand-in. */
    public class_332 lastHud;
    public class_4597 lastEntityBuffers;

    /** getInstance */
    public static class_310 method_1551() {
        if (instance == null) {
            instance = new class_310();
        }
        return instance;
    }

    /** Joins the world of a server with the given player, as joining a singleplayer world does. */
    public void joinWorld(MinecraftServer server, class_746 player) {
        this.server = server;
        this.field_1687 = server.method_30002();
        this.field_1724 = player;
        field_1687.method_8649(player);
    }

    /** getServer */
    public MinecraftServer method_1576() {
        return server;
    }

    /** getSoundManager */
    public class_1144 method_1483() {
        return soundManager;
    }

    /** getEntityModelLoader */
    public class_5599 method_31974() {
        if (entityModelLoader == null) {
            entityModelLoader = new class_5599();
        }
        return entityModelLoader;
    }

    /** getEntityRenderDispatcher */
    public class_898 method_1561() {
        if (entityRenderDispatcher == null) {
            entityRenderDispatcher = new class_898();
        }
        return entityRenderDispatcher;
    }

    /** execute: runs the task on the client's thread, which in the stand-in is the one thread there is. */
    public void execute(Runnable task) {
        task.run();
    }

    /** tick: the world's tick, the END_CLIENT_TICK handlers, then a frame. */
    public void method_1574() {
        if (field_1687 instanceof class_3218 world) {
            world.method_18765(() -> true);
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        render(1.0F);
    }

    private void render(float tickDelta) {
        lastEntityBuffers = new class_4597();
        if (field_1687 != null) {
            for (class_1297 entity : field_1687.getEntities()) {
                // Every entity is drawn at full brightness here, where Minecraft takes the light
                // from the world.
                method_1561().method_3954(entity, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        entity.method_36454(), tickDelta, new class_4587(), lastEntityBuffers, 15728880);
            }
        }
        lastHud = new class_332();
        field_1705.method_1753(lastHud, tickDelta);
    }
}
