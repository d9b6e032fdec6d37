// Stand-in for Minecraft 1.20.1's ServerWorld (class_3218): the stand-in's one world.
package net.minecraft;

import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    /** tick */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        // Only entities tick here, and shouldKeepTicking is ignored; the game's world tick does
        // far more.
        tickEntities();
    }
}
