// Stand-in for Minecraft 1.20.1's DataTracker (class_2945): stores an entity's values per key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final Map<Integer, Object> values = new HashMap<>();

    /** registerData: ids count on from the ones of the super classes. */
    public static <T> class_2940<T> method_12791(Class<?> entityClass, class_2941<T> handler) {
        // No 254 limit here; Minecraft throws once an id passes it.
        int id = nextId(entityClass);
        LAST_IDS.put(entityClass, id);
        return new class_2940<>(id, handler);
    }

    private static int nextId(Class<?> type) {
        if (LAST_IDS.containsKey(type)) {
            return LAST_IDS.get(type) + 1;
        }
        return type.getSuperclass() == null ? 0 : nextId(type.getSuperclass());
    }

    /** startTracking: a key may be started once. */
    public <T> void method_12784(class_2940<T> key, T value) {
        if (values.containsKey(key.method_12713())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.method_12713() + "!");
        }
        values.put(key.method_12713(), value);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key.method_12713())) {
            throw new IllegalArgumentException("Unknown data id " + key.method_12713());
        }
        return (T) values.get(key.method_12713());
    }

    /** set */
    public <T> void method_12778(class_2940<T> key, T value) {
        method_12789(key);
        values.put(key.method_12713(), value);
    }
}
