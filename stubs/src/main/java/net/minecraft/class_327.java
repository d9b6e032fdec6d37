// Stand-in for Minecraft 1.20.1's TextRenderer (class_327): handed to the draw context; draws nothing itself.
package net.minecraft;

public class class_327 {
}
