// Stand-in for Minecraft 1.20.1's Rarity (class_1814): the constants the mod uses.
package net.minecraft;

public enum class_1814 {
    /** COMMON */
    field_8906,
    /** UNCOMMON */
    field_8907
}
