/*
 * Car subclass for the small car that keeps every inherited behaviour and overrides only
 * getCarHeight, returning 1.
 */
package net.calsaro.entity.small_car;

import net.calsaro.entity.Car;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class CarSmall extends Car {



    public CarSmall(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }


    @Override
    public float getCarHeight() {
        return 1;
    }

}
