// Stand-in for Minecraft 1.20.1's SinglePartEntityModel (class_5597): an entity model with one root
// part, which can play keyframe animations on its parts.
package net.minecraft;

import java.util.Optional;
import org.joml.Vector3f;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
    private static final Vector3f TEMP = new Vector3f();

    /** getPart */
    public abstract class_630 method_32008();

    /** getChild: the part called name anywhere below the root part. */
    public Optional<class_630> method_41909(String name) {
        return method_32008().method_32088()
                .filter(part -> part.method_41919(name))
                .findFirst()
                .map(part -> part.method_32086(name));
    }

    /** updateAnimation: advances the animation state, then applies the animation if it is running. */
    protected void method_43782(class_7094 state, class_7184 animation, float animationProgress, float speedMultiplier) {
        state.method_43686(animationProgress, speedMultiplier);
        if (state.method_41327()) {
            class_7187.method_41827(this, animation, state.method_43687(), 1.0F, TEMP);
        }
    }
}
