// Stand-in for Minecraft 1.20.1's MutableText (class_5250): text with a formatting.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String text;
    private final String translationKey;
    private class_124 formatting;

    class_5250(String text, String translationKey) {
        this.text = text;
        this.translationKey = translationKey;
    }

    @Override
    public String getString() {
        return text;
    }

    /** The key of a translatable text, null for a literal one. */
    public String getTranslationKey() {
        return translationKey;
    }

    /** formatted */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_124 getFormatting() {
        return formatting;
    }

    @Override
    public String toString() {
        return text;
    }
}
