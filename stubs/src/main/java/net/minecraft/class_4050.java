// Stand-in for Minecraft 1.20.1's EntityPose (class_4050): the constants the mod uses.
package net.minecraft;

public enum class_4050 {
    /** STANDING */
    field_18076
}
