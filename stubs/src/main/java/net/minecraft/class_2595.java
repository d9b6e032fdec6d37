// Stand-in for Minecraft 1.20.1's ChestBlockEntity (class_2595): only the type CraftCrafterGUI names.
package net.minecraft;

public class class_2595 {
}
