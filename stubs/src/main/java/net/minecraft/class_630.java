// Stand-in for Minecraft 1.20.1's ModelPart (class_630): a baked model part with a pose, cuboids
// and named children; "drawing" hands each drawn part to the vertex consumer.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import org.joml.Vector3f;

public final class class_630 {
    public float field_3657; // pivotX
    public float field_3656; // pivotY
    public float field_3655; // pivotZ
    public float field_3654; // pitch
    public float field_3675; // yaw
    public float field_3674; // roll
    public boolean field_3665 = true; // visible

    private final List<class_628> cuboids;
    private final Map<String, class_630> children;
    private class_5603 defaultTransform = class_5603.field_27701;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    /** getChild */
    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** hasChild */
    public boolean method_41919(String name) {
        return children.containsKey(name);
    }

    /** traverse: this part, then all descendants, depth first. */
    public Stream<class_630> method_32088() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
    }

    /** setTransform: pivot and angles. */
    public void method_32085(class_5603 transform) {
        this.field_3657 = transform.field_3657;
        this.field_3656 = transform.field_3656;
        this.field_3655 = transform.field_3655;
        this.field_3654 = transform.field_3654;
        this.field_3675 = transform.field_3675;
        this.field_3674 = transform.field_3674;
    }

    /** setDefaultTransform */
    public void method_41918(class_5603 transform) {
        this.defaultTransform = transform;
    }

    /** resetTransform: back to the default transform. */
    public void method_41923() {
        method_32085(defaultTransform);
    }

    /** translate: adds to the pivot. */
    public void method_41920(Vector3f vec) {
        this.field_3657 += vec.x();
        this.field_3656 += vec.y();
        this.field_3655 += vec.z();
    }

    /** rotate: adds to pitch, yaw and roll. */
    public void method_41922(Vector3f vec) {
        this.field_3654 += vec.x();
        this.field_3675 += vec.y();
        this.field_3674 += vec.z();
    }

    /**
     * render: when visible, draws this part (handed to {@link class_4588#drawPart}, whether or not
     * it has cuboids) and then its children; when hidden, draws neither.
     */
    public void method_22699(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay,
                             float red, float green, float blue, float alpha) {
        if (!field_3665) {
            return;
        }
        // A part with no cuboids and no children is handed over too; the game returns before
        // drawing it.
        vertexConsumer.drawPart(this);
        // Matrices stay untouched here; the game pushes, applies pivot and angles, then pops.
        for (class_630 child : children.values()) {
            child.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
        }
    }

    /** Stand-in for ModelPart.Cuboid (class_630.class_628): a box's corner and size. */
    public record class_628(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
    }
}
