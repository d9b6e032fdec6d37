// Stand-in for Minecraft 1.20.1's ModelPartData (class_5610): one node of the unbaked part tree.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<class_630.class_628> cuboids;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(List<class_630.class_628> cuboids, class_5603 transform) {
        this.cuboids = cuboids;
        this.transform = transform;
    }

    /** addChild: adds (or replaces) the child called name and returns it. */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(new ArrayList<>(builder.cuboids()), transform);
        // Replacing drops the old child's children; the game carries them over.
        children.put(name, child);
        return child;
    }

    /** createPart: bakes this node and its subtree into fresh ModelParts. */
    class_630 method_32109(int textureWidth, int textureHeight) {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.method_32109(textureWidth, textureHeight)));
        class_630 part = new class_630(new ArrayList<>(cuboids), parts);
        part.method_32085(transform);
        part.method_41918(transform);
        return part;
    }
}
