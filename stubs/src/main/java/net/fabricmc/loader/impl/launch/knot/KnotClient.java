// Stand-in for the game's client start (Fabric Loader's Knot launcher and the game's main): loads the mods,
// makes a world with a stone floor and one player, and runs the number of client ticks given as the first
// argument (20 when none).
package net.fabricmc.loader.impl.launch.knot;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class KnotClient {
    private static final Logger LOGGER = LoggerFactory.getLogger("Minecraft");

    private KnotClient() {
    }

    public static void main(String[] args) throws Exception {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 20;
        class_310 client = class_310.method_1551();
        FabricLoaderImpl.load();
        class_3218 world = new class_3218();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                world.method_8501(new class_2338(x, 0, z), class_2246.field_10340.method_9564());
            }
        }
        class_746 player = new class_746(world, "Player");
        player.method_5814(0.5, 1, 0.5);
        client.joinWorld(new MinecraftServer(world), player);
        LOGGER.info("Player joined the world; running {} client ticks", ticks);
        for (int i = 0; i < ticks; i++) {
            client.method_1574();
        }
        LOGGER.info("Ran {} client ticks; the HUD drew {} lines, {} entities in the world", ticks,
                client.lastHud.texts.size(), world.getEntities().size());
    }
}
