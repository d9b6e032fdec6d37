/*
 * A Car variant whose only change is getCarHeight returning 1.3; construction passes straight
 * through to Car.
 */
package net.calsaro.entity.jeep_car;

import net.calsaro.entity.Car;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class CarJeep extends Car {
    public CarJeep(EntityType<? extends Animal> type, Level level) {
        super(type,level);
    }

    @Override
    public float getCarHeight() {
        return 1.3f;
    }
}
