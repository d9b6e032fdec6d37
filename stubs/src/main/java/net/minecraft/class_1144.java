// Stand-in for Minecraft 1.20.1's SoundManager (class_1144): keeps the ids of the sounds it was told to stop.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<class_2960> stopped = new ArrayList<>();

    /** stopSounds */
    public void method_4875(class_2960 id, class_3419 category) {
        // Only records the id and ignores the category; the game stops the matching playing
        // sounds.
        stopped.add(id);
    }
}
