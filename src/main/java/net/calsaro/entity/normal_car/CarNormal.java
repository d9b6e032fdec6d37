/*
 * Defines the plain car entity, passing construction straight to Car and overriding getCarHeight
 * to return a fixed 1.0.
 */
package net.calsaro.entity.normal_car;

import net.calsaro.entity.Car;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class CarNormal extends Car {
	public CarNormal(EntityType<? extends Animal> entityType, Level level) {
		super(entityType, level);
	}

	@Override
	public float getCarHeight() {
		return 1.0f;
	}
}
