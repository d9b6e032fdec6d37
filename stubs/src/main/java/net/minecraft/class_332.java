// Stand-in for Minecraft 1.20.1's DrawContext (class_332): keeps the text drawn on it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final class_4587 matrices = new class_4587();
    /** The lines drawn, in order. */
    public final List<String> texts = new ArrayList<>();

    /** getMatrices */
    public class_4587 method_51448() {
        return matrices;
    }

    /** drawText: returns the x where the text ends (6 pixels a character). */
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        texts.add(text.getString());
        return x + 6 * text.getString().length();
    }
}
