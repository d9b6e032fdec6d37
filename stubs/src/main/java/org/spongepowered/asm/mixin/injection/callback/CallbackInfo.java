// Stand-in for Mixin: the callback object passed to @Inject handlers.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Unlike Mixin's CallbackInfo, this stub has no isCancelled, so the flag cancel() sets cannot be
 * read.
 */
public class CallbackInfo {
    private final String name;
    private final boolean cancellable;
    private boolean cancelled;

    public CallbackInfo(String name, boolean cancellable) {
        this.name = name;
        this.cancellable = cancellable;
    }

    public void cancel() {
        if (!cancellable) {
            throw new IllegalStateException("The call " + name + " is not cancellable.");
        }
        cancelled = true;
    }
}
