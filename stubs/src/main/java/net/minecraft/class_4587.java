// Stand-in for Minecraft 1.20.1's MatrixStack (class_4587): here only a stack of scale triples.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Vector3f;

public class class_4587 {
    private final Deque<Vector3f> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new Vector3f(1.0F, 1.0F, 1.0F));
    }

    /** push */
    public void method_22903() {
        stack.push(new Vector3f(stack.peek()));
    }

    /** pop */
    public void method_22909() {
        if (stack.size() == 1) {
            throw new IllegalStateException("Cannot pop the last matrix stack entry");
        }
        stack.pop();
    }

    /** scale */
    public void method_22905(float x, float y, float z) {
        stack.peek().mul(x, y, z);
    }
}
