// Stand-in for Minecraft 1.20.1's ParrotEntityModel (class_584): only the type Dark names.
package net.minecraft;

public class class_584 {
}
