/*
 * Each test calls newWorld first. It loads the mods (the loader ignores later calls), clears
 * Dark's static lists and releases every key binding. It then builds a stone floor and joins the
 * player "Steve" to a new world. The static world and player are replaced by each newWorld call.
 * car, hold and ticks all work on the current world and client, so they need newWorld to have run.
 */
package net.calsaro;

import net.calsaro.entity.Car;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

/**
 * Loads the mod once through its fabric.mod.json, as the game does, and gives each test a new world
 * with a stone floor and one player standing on it.
 */
final class TestGame {
    static class_3218 world;
    static class_746 player;

    private TestGame() {
    }

    static class_746 newWorld() throws Exception {
        FabricLoaderImpl.load();
        // Mod loading happens only once, so Dark's static lists would keep entries from earlier
        // tests unless they are cleared here.
        Dark.privateNames.clear();
        Dark.entitiesData.clear();
        for (class_304 key : client().field_1690.field_1839) {
            key.method_23481(false);
            // The empty body calls method_1436 until it returns false, so nothing left on the key
            // from an earlier test carries into this world.
            while (key.method_1436()) {
            }
        }
        world = new class_3218();
        // -32 to 32 inclusive is 65 blocks each way, so 4225 stone blocks at y 0. An entity placed
        // at y 1 finds a non-air block below it and counts as on the ground.
        for (int x = -32; x <= 32; x++) {
            for (int z = -32; z <= 32; z++) {
                world.method_8501(new class_2338(x, 0, z), class_2246.field_10340.method_9564());
            }
        }
        player = new class_746(world, "Steve");
        // x and z of 0.5 put Steve at the centre of the block at the origin.
        player.method_5814(0.5, 1, 0.5);
        client().joinWorld(new MinecraftServer(world), player);
        return player;
    }

    static class_310 client() {
        return class_310.method_1551();
    }

    /** A car of the type standing on the floor. */
    static <T extends Car> T car(class_1299<T> type, double x, double z) {
        // y 1 is just above the floor, and method_8649 adds the car to the world.
        T car = type.method_5883(world);
        car.method_5814(x, 1, z);
        world.method_8649(car);
        return car;
    }

    static void hold(class_1657 holder, class_1792 item) {
        // class_1268.field_5808 is the main hand, which gets a new stack of the item.
        holder.method_6122(class_1268.field_5808, new class_1799(item));
    }

    static void ticks(int count) {
        // Each pass runs one client tick; a count of zero or less runs none.
        for (int i = 0; i < count; i++) {
            client().method_1574();
        }
    }
}
