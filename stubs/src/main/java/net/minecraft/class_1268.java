// Stand-in for Minecraft 1.20.1's Hand (class_1268): the constants the mod uses.
package net.minecraft;

public enum class_1268 {
    /** MAIN_HAND */
    field_5808,
    /** OFF_HAND */
    field_5810
}
