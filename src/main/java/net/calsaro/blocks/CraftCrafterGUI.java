/*
 * Block subclass that only passes its settings and a supplier of its block-entity type to the
 * parent constructor. It adds no behavior of its own.
 */
package net.calsaro.blocks;

import java.util.function.Supplier;

import net.minecraft.class_2281;
import net.minecraft.class_2591;
import net.minecraft.class_2595;
import net.minecraft.class_4970;

public class CraftCrafterGUI extends class_2281  {

    public CraftCrafterGUI(class_4970.class_2251 settings, Supplier<class_2591<? extends class_2595>> blockEntityTypeSupplier) {
        super(settings, blockEntityTypeSupplier);
    }

}
