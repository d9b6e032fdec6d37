// Stand-in for Minecraft 1.20.1's EntityAttributes (class_5134): the attributes the cars set.
package net.minecraft;

public final class class_5134 {
    /** GENERIC_MAX_HEALTH */
    public static final class_1320 field_23716 = new class_1320("attribute.name.generic.max_health", 20);
    /** GENERIC_MOVEMENT_SPEED */
    public static final class_1320 field_23719 = new class_1320("attribute.name.generic.movement_speed", 0.7);
    /** GENERIC_ARMOR */
    public static final class_1320 field_23724 = new class_1320("attribute.name.generic.armor", 0);
    /** GENERIC_ATTACK_DAMAGE */
    public static final class_1320 field_23721 = new class_1320("attribute.name.generic.attack_damage", 2);
    /** GENERIC_KNOCKBACK_RESISTANCE */
    public static final class_1320 field_23718 = new class_1320("attribute.name.generic.knockback_resistance", 0);

    private class_5134() {
    }
}
