// Stand-in for Minecraft 1.20.1's AnimationState (class_7094): whether an animation runs and for how
// long (in milliseconds).
package net.minecraft;

public class class_7094 {
    private boolean running;
    private float updatedAt;
    private long timeRunning;

    /** start: running from time 0, at the given age in ticks. */
    public void method_41322(int age) {
        this.running = true;
        this.updatedAt = age;
        this.timeRunning = 0L;
    }

    /** stop */
    public void method_41325() {
        this.running = false;
    }

    /** isRunning */
    public boolean method_41327() {
        return running;
    }

    /** update: when running, adds the ticks since the last update (as ms, times speed). */
    public void method_43686(float animationProgress, float speedMultiplier) {
        if (running) {
            // Truncates each step's product; the game floors absolute milliseconds first.
            timeRunning += (long) ((animationProgress - updatedAt) * 50.0F * speedMultiplier);
            updatedAt = animationProgress;
        }
    }

    /** getTimeRunning */
    public long method_43687() {
        return timeRunning;
    }
}
