/*
 * Supplies the jeep's fixed tuning values to the shared Car behaviour, such as a 0.8 height, a 50
 * damage limit and a cap of three riders, and builds new instances of itself from the JEEP_CAR
 * type.
 */
package net.calsaro.entity.jeepcar;

import net.calsaro.entity.Car;
import net.calsaro.entity.Entities;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

public class CarJeepEntity extends Car {

    public CarJeepEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 serverWorld, class_1296 passiveEntity) {
        // The second entity passed in plays no part; the result comes only from
        // Entities.JEEP_CAR.method_5883 for serverWorld, and may be null as the annotation allows.
        return Entities.JEEP_CAR.method_5883(serverWorld);
    }
    
    @Override
    public float getCarHeight() {
        return 0.8f;
    }

    @Override
    public float getMaxDamage() {
        return 50.0F;
    }

    @Override
    public float getCarSpeed() {
        return 0.1f;
    }

    @Override
    public boolean canPlaceWater() {
        return false;
    }

    @Override
    public int getMaxCarRiders() {
        return 3;
    }
    
}
