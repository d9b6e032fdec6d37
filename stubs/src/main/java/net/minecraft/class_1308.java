// Stand-in for Minecraft 1.20.1's MobEntity (class_1308): a living entity a player can use.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    /** createMobAttributes */
    public static class_5132.class_5133 method_26828() {
        // Only max health 20; the game's mob attributes also include follow range 16 and others.
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20);
    }

    /** initGoals */
    protected void method_5959() {
    }

    /** interactMob: what a player's use on this mob does. */
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }
}
