// Stand-in for Minecraft 1.20.1's Item (class_1792): an item with its stack size and rarity.
package net.minecraft;

public class class_1792 {
    private final int maxCount;
    private final class_1814 rarity;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.rarity = settings.rarity;
    }

    /** getMaxCount */
    public int method_7882() {
        return maxCount;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        // The game's toString gives only the id's path, without the namespace.
        return id == null ? super.toString() : id.toString();
    }

    /** Item.Settings */
    public static class class_1793 {
        int maxCount = 64;
        class_1814 rarity = class_1814.field_8906;

        /** maxCount */
        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** rarity */
        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
