// Stand-in for Minecraft 1.20.1's VertexConsumerProvider (class_4597): holds one vertex consumer.
package net.minecraft;

public class class_4597 {
    private final class_4588 buffer;

    public class_4597() {
        this(new class_4588());
    }

    public class_4597(class_4588 buffer) {
        this.buffer = buffer;
    }

    /** Stand-in for getBuffer(RenderLayer) (method_23500): the one consumer, for any layer. */
    public class_4588 getBuffer() {
        return buffer;
    }
}
