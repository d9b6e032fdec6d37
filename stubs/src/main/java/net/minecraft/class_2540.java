// Stand-in for Minecraft 1.20.1's PacketByteBuf (class_2540): holds the strings written, read back in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2540 {
    private final List<String> strings = new ArrayList<>();
    private int readIndex;

    /** writeString */
    public class_2540 method_10814(String value) {
        strings.add(value);
        return this;
    }

    /** copy: a new buffer with the strings not read yet. */
    public class_2540 copy() {
        class_2540 copy = new class_2540();
        copy.strings.addAll(strings.subList(readIndex, strings.size()));
        return copy;
    }

    /** readString: fails past the end, as reading past a buffer's end does. */
    public String method_19772() {
        if (readIndex >= strings.size()) {
            throw new IndexOutOfBoundsException("No more strings in the buffer");
        }
        return strings.get(readIndex++);
    }
}
