// Stand-in for Minecraft 1.20.1's AbstractBlock (class_4970): a block's settings, its use and its states.
package net.minecraft;

public abstract class class_4970 {
    protected final float field_23163;

    protected class_4970(class_2251 settings) {
        this.field_23163 = settings.hardness;
    }

    /** onUse: a plain block does nothing. */
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** AbstractBlock.Settings */
    public static class class_2251 {
        protected float hardness;

        /** strength */
        public class_2251 method_9632(float strength) {
            // Sets only hardness; the game's strength sets blast resistance too.
            this.hardness = strength;
            return this;
        }
    }

    /** AbstractBlock.AbstractBlockState */
    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        /** getBlock */
        public class_2248 method_26204() {
            return block;
        }

        /** isAir */
        public boolean method_26215() {
            return block == class_2246.field_10124;
        }
    }
}
