// Stand-in for Minecraft 1.20.1's SoundCategory (class_3419): the constants the mod uses.
package net.minecraft;

public enum class_3419 {
    /** BLOCKS */
    field_15245
}
