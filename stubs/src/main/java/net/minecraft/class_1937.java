// Stand-in for Minecraft 1.20.1's World (class_1937): block states by position (air where none), the
// entities, and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
    /** isClient */
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();
    /** The sounds played, for a reader of the stand-in. */
    public final List<class_3414> playedSounds = new ArrayList<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    /** getBlockState */
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /** setBlockState */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        // Stores any state and returns true; Minecraft returns false when nothing changed.
        blocks.put(pos, state);
        return true;
    }

    /** spawnEntity */
    public boolean method_8649(class_1297 entity) {
        if (entities.contains(entity)) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    /** Lets go of a removed entity. */
    void removeEntity(class_1297 entity) {
        entities.remove(entity);
    }

    /** The entities in the world, in the order they came. */
    public List<class_1297> getEntities() {
        return List.copyOf(entities);
    }

    /** getEntitiesByClass */
    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entityClass.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(entityClass.cast(entity))) {
                found.add(entityClass.cast(entity));
            }
        }
        return found;
    }

    /** getPlayers */
    public List<class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player) {
                players.add(player);
            }
        }
        return players;
    }

    /** playSound */
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        // Only the sound is kept; position, category, volume and pitch are ignored.
        playedSounds.add(sound);
    }

    /** getDamageSources */
    public class_8109 method_48963() {
        return damageSources;
    }

    /** Ticks every entity that rides nothing, then its riders, as the game does. */
    protected void tickEntities() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity.method_5854() == null && !entity.method_31481()) {
                entity.method_5773();
                tickPassengers(entity);
            }
        }
    }

    private void tickPassengers(class_1297 vehicle) {
        for (class_1297 passenger : vehicle.method_5685()) {
            passenger.method_5842();
            tickPassengers(passenger);
        }
    }
}
