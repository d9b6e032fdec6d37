// Stand-in for Minecraft 1.20.1's PlayerInventory (class_1661): 36 slots, the selected one is the main hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    /** main */
    public final List<class_1799> field_7547 = new ArrayList<>();
    /** selectedSlot */
    public int field_7545 = 0;

    public class_1661() {
        for (int i = 0; i < 36; i++) {
            field_7547.add(class_1799.field_8037);
        }
    }

    /** getMainHandStack */
    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    /** insertStack: merges into a stack of the same item, else fills the first empty slot. */
    public boolean method_7394(class_1799 stack) {
        for (class_1799 slot : field_7547) {
            if (!slot.method_7960() && slot.method_7909() == stack.method_7909()
                    && slot.method_7947() + stack.method_7947() <= stack.method_7909().method_7882()) {
                slot.method_7933(stack.method_7947());
                stack.method_7939(0);
                return true;
            }
        }
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) {
                field_7547.set(i, new class_1799(stack.method_7909(), stack.method_7947()));
                stack.method_7939(0);
                return true;
            }
        }
        return false;
    }

    /** count: how many of the item the inventory holds. */
    public int method_18861(class_1792 item) {
        int count = 0;
        for (class_1799 slot : field_7547) {
            if (slot.method_7909() == item) {
                count += slot.method_7947();
            }
        }
        return count;
    }
}
