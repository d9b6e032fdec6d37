// Stand-in for Minecraft 1.20.1's ItemGroup (class_1761): a creative tab with a name, an icon and entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final class_7914 entryCollector;

    class_1761(class_2561 displayName, Supplier<class_1799> icon, class_7914 entryCollector) {
        this.displayName = displayName;
        this.icon = icon;
        this.entryCollector = entryCollector;
    }

    /** getIcon */
    public class_1799 method_7747() {
        return icon.get();
    }

    /** getDisplayStacks: the entries collected as the creative screen does. */
    public List<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        // The game returns stacks filled only when the tab's entries are updated, and throws on a
        // repeated stack; this stub collects afresh each call without checks.
        entryCollector.accept(new class_8128(), stacks::add);
        return stacks;
    }

    /** ItemGroup.Builder */
    public static class class_7913 {
        private class_2561 displayName;
        private Supplier<class_1799> icon;
        private class_7914 entryCollector = (context, entries) -> {
        };

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName, icon, entryCollector);
        }
    }

    /** ItemGroup.EntryCollector */
    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    /** ItemGroup.Entries */
    @FunctionalInterface
    public interface class_7704 {
        void method_45420(class_1799 stack);
    }

    /** ItemGroup.DisplayContext */
    public static class class_8128 {
    }
}
