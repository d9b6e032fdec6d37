// Stand-in for Minecraft 1.20.1's BlockEntityType (class_2591): only the type CraftCrafterGUI names.
package net.minecraft;

public class class_2591<T> {
}
