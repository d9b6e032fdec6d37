/*
 * A car entity type that fixes its tuning through constant overrides of Car: height 0.4, damage
 * cap 20, speed 0.06, water placement allowed and up to two riders.
 */
package net.calsaro.entity.normalcar;

import net.calsaro.entity.Car;
import net.calsaro.entity.Entities;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

public class CubeEntity extends Car {
    public CubeEntity(class_1299<? extends class_1429> entity, class_1937 world) {
        super(entity, world);
    }

    /**
     * Ignores the partner entity and always returns a new entity made from Entities.CUBE in the
     * given world.
     */
    @Override @Nullable public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return Entities.CUBE.method_5883(world);
    }

    @Override public float getCarHeight() {
        return 0.4f;
    }
    @Override public float getMaxDamage() {
        return 20f;
    }
    @Override public float getCarSpeed() {
        return 0.06f;
    }
    @Override public boolean canPlaceWater() {
        return true;
    }
    @Override public int getMaxCarRiders() {
        return 2;
    }
}
