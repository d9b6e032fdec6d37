// Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657): a named player with an inventory whose selected
// slot is the main hand, and the chat and action bar messages it received.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final String name;
    private final class_1661 inventory = new class_1661();
    /** Chat messages received, for a reader of the stand-in. */
    public final List<class_2561> chat = new ArrayList<>();
    /** Action bar messages received, for a reader of the stand-in. */
    public final List<class_2561> actionBar = new ArrayList<>();

    public class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    /** getInventory */
    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_7391() : super.method_5998(hand);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            inventory.field_7547.set(inventory.field_7545, stack);
        } else {
            super.method_6122(hand, stack);
        }
    }

    @Override
    public float method_5751() {
        return 1.62F;
    }

    /** sendMessage: to the action bar when overlay, else to the chat. */
    public void method_7353(class_2561 message, boolean overlay) {
        (overlay ? actionBar : chat).add(message);
    }

    /** sendMessage (CommandOutput) */
    @Override
    public void method_43496(class_2561 message) {
        chat.add(message);
    }
}
