// Stand-in for Minecraft 1.20.1's Text (class_2561): a piece of chat text.
package net.minecraft;

public interface class_2561 {
    String getString();

    /** literal */
    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    /** translatable: the stand-in keeps the key as its text. */
    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }
}
