// Stand-in for Minecraft 1.20.1's AnimationHelper (class_7187): applies an animation at a given
// running time to a model's parts, and builds keyframe vectors.
package net.minecraft;

import java.util.List;
import java.util.Map;
import org.joml.Vector3f;

public class class_7187 {
    private class_7187() {
    }

    /** animate */
    public static void method_41827(class_5597<?> model, class_7184 animation, long runningTime, float scale, Vector3f temp) {
        float seconds = runningTime / 1000.0F;
        if (animation.looping() && animation.lengthInSeconds() > 0.0F) {
            seconds %= animation.lengthInSeconds();
        }
        for (Map.Entry<String, List<class_7179>> bone : animation.boneAnimations().entrySet()) {
            class_630 part = model.method_41909(bone.getKey()).orElse(null);
            if (part == null) {
                continue;
            }
            for (class_7179 transformation : bone.getValue()) {
                class_7186[] keyframes = transformation.keyframes();
                if (keyframes.length == 0) {
                    continue;
                }
                // start: the last keyframe at or before the time (the first one if none is).
                int start = 0;
                for (int i = 0; i < keyframes.length; i++) {
                    if (keyframes[i].timestamp() <= seconds) {
                        start = i;
                    }
                }
                int end = Math.min(start + 1, keyframes.length - 1);
                float delta = 0.0F;
                float span = keyframes[end].timestamp() - keyframes[start].timestamp();
                if (end != start && span > 0.0F) {
                    delta = Math.max(0.0F, Math.min(1.0F, (seconds - keyframes[start].timestamp()) / span));
                }
                keyframes[end].interpolation().apply(temp, delta, keyframes, start, end, scale);
                transformation.target().apply(part, temp);
            }
        }
    }

    /** createRotationalVector: degrees to radians. */
    public static Vector3f method_41829(float x, float y, float z) {
        float toRadians = (float) (Math.PI / 180.0);
        return new Vector3f(x * toRadians, y * toRadians, z * toRadians);
    }

    /** createTranslationalVector: y is flipped. */
    public static Vector3f method_41823(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }
}
