// Stand-in for Minecraft 1.20.1's SpawnGroup (class_1311): the constants the mod uses.
package net.minecraft;

public enum class_1311 {
    /** CREATURE */
    field_6294
}
