// Stand-in for Minecraft 1.20.1's EntityType (class_1299): makes entities of one kind and size.
package net.minecraft;

public class class_1299<T extends class_1297> {
    /** PLAYER: players are made by the game, not by the type. */
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, class_1311.field_6294, 0.6F, 1.8F);
    /** ITEM */
    public static final class_1299<class_1542> field_6052 = new class_1299<>(null, class_1311.field_6294, 0.25F, 0.25F);

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width;
    private final float height;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
    }

    /** create */
    public T method_5883(class_1937 world) {
        // PLAYER and ITEM are built here with a null factory, so this throws for them, while in
        // the game ITEM's factory makes an item entity and PLAYER's returns null.
        return factory.create(this, world);
    }

    /** getWidth */
    public float method_17685() {
        return width;
    }

    /** getHeight */
    public float method_17686() {
        return height;
    }

    /** EntityType.EntityFactory */
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    /** EntityType.Builder */
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F;
        private float height = 1.8F;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        /** create */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        /** setDimensions */
        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** build */
        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, spawnGroup, width, height);
        }
    }
}
