// Stand-in for Minecraft 1.20.1's Registry (class_2378): maps ids to objects, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    /** register: fails on an id that is taken, as the game does. */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration for " + id);
        }
        registry.entries.put(id, entry);
        return entry;
    }

    /** get: null when the id is not registered. */
    public T method_10223(class_2960 id) {
        // Null here; Minecraft's item and block registries give air instead.
        return entries.get(id);
    }

    /** getId: null when the entry is not registered. */
    public class_2960 method_10221(T entry) {
        for (Map.Entry<class_2960, T> e : entries.entrySet()) {
            if (e.getValue() == entry) {
                return e.getKey();
            }
        }
        return null;
    }
}
