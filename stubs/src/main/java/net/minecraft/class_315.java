// Stand-in for Minecraft 1.20.1's GameOptions (class_315): the vanilla key bindings and all registered ones.
package net.minecraft;

import java.util.Arrays;

/**
 * Seven bindings only; the game's allKeys lists every vanilla binding.
 */
public class class_315 {
    /** forwardKey */
    public final class_304 field_1894 = key("key.forward", 87);
    /** leftKey */
    public final class_304 field_1913 = key("key.left", 65);
    /** backKey */
    public final class_304 field_1881 = key("key.back", 83);
    /** rightKey */
    public final class_304 field_1849 = key("key.right", 68);
    /** jumpKey */
    public final class_304 field_1903 = key("key.jump", 32);
    /** attackKey (left mouse button) */
    public final class_304 field_1886 = new class_304("key.attack", class_3675.class_307.field_1672, 0, "key.categories.gameplay");
    /** useKey (right mouse button) */
    public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.field_1672, 1, "key.categories.gameplay");
    /** allKeys */
    public class_304[] field_1839 = {field_1894, field_1913, field_1881, field_1849, field_1903, field_1886, field_1904};

    private static class_304 key(String translationKey, int code) {
        return new class_304(translationKey, class_3675.class_307.field_1668, code, "key.categories.movement");
    }

    /** Adds a key binding to allKeys, as Fabric's key binding module does. */
    public void addKeyBinding(class_304 keyBinding) {
        field_1839 = Arrays.copyOf(field_1839, field_1839.length + 1);
        field_1839[field_1839.length - 1] = keyBinding;
    }
}
