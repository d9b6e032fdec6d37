// Stand-in for Minecraft 1.20.1's NbtCompound (class_2487): named values; a missing one reads as 0 or false.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void method_10548(String key, float value) {
        values.put(key, value);
    }

    public float method_10583(String key) {
        return values.get(key) instanceof Number n ? n.floatValue() : 0f;
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public boolean method_10577(String key) {
        // The game keeps booleans as bytes, so a nonzero number reads true there but false here.
        return values.get(key) instanceof Boolean b && b;
    }

    /** contains */
    public boolean method_10545(String key) {
        return values.containsKey(key);
    }
}
