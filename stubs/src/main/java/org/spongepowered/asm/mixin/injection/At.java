// Stand-in for Mixin: @At names the injection point (only "TAIL" is supported by the stand-in agent).
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface At {
    String value();
}
