// Stand-in for Minecraft 1.20.1's Transformation (class_7179): what a bone's keyframes change
// (translation or rotation) and the keyframes themselves.
package net.minecraft;

import org.joml.Vector3f;

public record class_7179(class_7179.class_7182 target, class_7186... keyframes) {

    /** Stand-in for Transformation.Target (class_7182): applies a value to a part. */
    public interface class_7182 {
        void apply(class_630 part, Vector3f vec);
    }

    /** Stand-in for Transformation.Targets (class_7183). */
    public static class class_7183 {
        /** TRANSLATE */
        public static final class_7182 field_37886 = class_630::method_41920;
        /** ROTATE */
        public static final class_7182 field_37887 = class_630::method_41922;
    }

    /** Stand-in for Transformation.Interpolation (class_7180): the value between two keyframes. */
    public interface class_7180 {
        Vector3f apply(Vector3f dest, float delta, class_7186[] keyframes, int start, int end, float scale);
    }

    /** Stand-in for Transformation.Interpolations (class_7181). */
    public static class class_7181 {
        /** LINEAR */
        public static final class_7180 field_37884 = (dest, delta, keyframes, start, end, scale) ->
                dest.set(keyframes[start].target()).lerp(keyframes[end].target(), delta).mul(scale);
    }
}
