// Stand-in for Minecraft 1.20.1's ModelPartBuilder (class_5606): collects the cuboids of one part.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    private final List<class_630.class_628> cuboids = new ArrayList<>();
    private int textureU;
    private int textureV;

    /** create */
    public static class_5606 method_32108() {
        return new class_5606();
    }

    /** uv: texture offset for the cuboids added after this call. */
    public class_5606 method_32101(int u, int v) {
        this.textureU = u;
        this.textureV = v;
        return this;
    }

    /** cuboid */
    public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        // Drops dilation and uv offset; the game keeps both.
        cuboids.add(new class_630.class_628(x, y, z, sizeX, sizeY, sizeZ));
        return this;
    }

    List<class_630.class_628> cuboids() {
        return cuboids;
    }
}
