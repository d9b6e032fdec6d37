// Stand-in for Minecraft 1.20.1's VertexConsumer (class_4588; an interface in the game): records
// which model parts were drawn into it, in drawing order.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_4588 {
    private final List<class_630> drawnParts = new ArrayList<>();

    /** Stand-in only: called by ModelPart.render for each part it draws. */
    public void drawPart(class_630 part) {
        drawnParts.add(part);
    }

    /** Stand-in only: the parts drawn so far, in drawing order. */
    public List<class_630> getDrawnParts() {
        return Collections.unmodifiableList(drawnParts);
    }
}
