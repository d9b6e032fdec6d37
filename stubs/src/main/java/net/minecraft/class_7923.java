// Stand-in for Minecraft 1.20.1's Registries (class_7923): the registries the mod writes to.
package net.minecraft;

public final class class_7923 {
    /** BLOCK */
    public static final class_7922<class_2248> field_41175 = new class_7922<>();
    /** ITEM */
    public static final class_7922<class_1792> field_41178 = new class_7922<>();
    /** ENTITY_TYPE */
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>();
    /** SOUND_EVENT */
    public static final class_2378<class_3414> field_41172 = new class_2378<>();
    /** ITEM_GROUP */
    public static final class_2378<class_1761> field_44687 = new class_2378<>();

    private class_7923() {
    }
}
