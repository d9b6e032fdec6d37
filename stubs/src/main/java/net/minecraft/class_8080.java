// Stand-in for Minecraft 1.20.1's LimbAnimator (class_8080): the walking limb speed of a living entity.
package net.minecraft;

public class class_8080 {
    private float speed;

    /** updateLimbs: moves the speed toward the target by the multiplier. */
    public void method_48568(float speed, float multiplier) {
        // Only speed changes here. Minecraft's updateLimbs also keeps the previous speed and
        // advances the limb position.
        this.speed += (speed - this.speed) * multiplier;
    }
}
