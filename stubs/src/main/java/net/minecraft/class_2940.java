// Stand-in for Minecraft 1.20.1's TrackedData (class_2940): the key of one tracked value.
package net.minecraft;

public class class_2940<T> {
    private final int id;
    private final class_2941<T> handler;

    public class_2940(int id, class_2941<T> handler) {
        this.id = id;
        this.handler = handler;
    }

    /** getId */
    public int method_12713() {
        return id;
    }
}
