/*
 * A one-seat car variant that supplies fixed tuning values to the shared Car base: height 0.4,
 * maximum damage 15, speed 0.14 and one rider, with water placement turned off.
 */
package net.calsaro.entity.smallcar;

import net.calsaro.entity.Car;
import net.calsaro.entity.Entities;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

public class CarSmallEntity extends Car {
    public CarSmallEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 serverWorld, class_1296 passiveEntity) {
        return Entities.SMALL_CAR.method_5883(serverWorld);
    }

    @Override
    public float getCarHeight() {
        return 0.4F;
    }

    @Override
    public float getMaxDamage(){
        return 15.0F;
    }

    @Override
    public float getCarSpeed() {
        return 0.14F;
    }

    @Override
    public boolean canPlaceWater(){
        return false;
    }


    @Override
    public int getMaxCarRiders(){
        return 1;
    }
}
