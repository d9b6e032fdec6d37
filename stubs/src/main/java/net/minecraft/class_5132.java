// Stand-in for Minecraft 1.20.1's DefaultAttributeContainer (class_5132): an entity type's attribute values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_1320, Double> values;

    public class_5132(Map<class_1320, Double> values) {
        this.values = values;
    }

    /** getValue: fails for an attribute the container lacks, as the game does. */
    public double method_26862(class_1320 attribute) {
        Double value = values.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.method_26830());
        }
        return value;
    }

    /** has */
    public boolean method_27310(class_1320 attribute) {
        return values.containsKey(attribute);
    }

    /** DefaultAttributeContainer.Builder */
    public static class class_5133 {
        private final Map<class_1320, Double> values = new HashMap<>();

        /** add */
        public class_5133 method_26868(class_1320 attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        /** build */
        public class_5132 method_26866() {
            return new class_5132(new HashMap<>(values));
        }
    }
}
