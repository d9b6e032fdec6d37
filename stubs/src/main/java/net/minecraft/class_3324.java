// Stand-in for Minecraft 1.20.1's PlayerManager (class_3324): the server players of the world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    private final class_1937 world;

    public class_3324(class_1937 world) {
        this.world = world;
    }

    /** getPlayerList */
    public List<class_3222> method_14571() {
        List<class_3222> players = new ArrayList<>();
        // Only this world's players; the game lists them server-wide.
        for (class_1657 player : world.method_18456()) {
            if (player instanceof class_3222 serverPlayer) {
                players.add(serverPlayer);
            }
        }
        return players;
    }
}
