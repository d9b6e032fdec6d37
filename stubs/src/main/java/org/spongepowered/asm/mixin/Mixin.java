// Stand-in for Mixin: the @Mixin annotation naming the classes a mixin is woven into.
package org.spongepowered.asm.mixin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Mixin {
    /**
     * Only value exists here. Mixin's annotation also has targets, priority and remap.
     */
    Class<?>[] value();
}
