// Stand-in for Minecraft 1.20.1's DefaultAttributeRegistry (class_5135): each living entity type's attributes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5135 {
    /** Filled by Fabric's FabricDefaultAttributeRegistry. */
    public static final Map<class_1299<?>, class_5132> REGISTRY = new HashMap<>();

    /** get */
    public static class_5132 method_26873(class_1299<?> type) {
        return REGISTRY.get(type);
    }

    private class_5135() {
    }
}
