/*
 * Checks how a normal car dies and how it is saved, using the test world from TestGame. A car
 * killed by one large hit must leave only item entities: three each of two vanilla items, plus one
 * engine and one set of wheels. A car written to a compound tag and read into a fresh car must
 * report the same seven values. A started car must lose its start once damage reaches twenty,
 * while staying alive. Each test begins with TestGame.newWorld and places its car at the same
 * spot.
 */
package net.calsaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.calsaro.entity.Car;
import net.calsaro.entity.Entities;
import net.calsaro.entity.normalcar.CubeEntity;
import net.calsaro.items.ModItems;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

class CarDeathAndSaveTest {

    /**
     * Sets both part flags in the car's tracked data. The drop and save tests expect an engine and
     * wheels to come back out, so each test needs both flags set.
     */
    private static void fit(Car car) {
        car.method_5841().method_12778(Car.IS_ENGINE, true);
        car.method_5841().method_12778(Car.WHEELS, true);
    }

    @Test
    void aDeadCarDropsItsMaterialsAndParts() throws Exception {
        TestGame.newWorld();
        Car car = TestGame.car(Entities.CUBE, 0, 3);
        fit(car);
        // The amount passed here is 100, and the next assertion requires that one call to kill the
        // car outright.
        car.method_5643(car.method_48923().method_48830(), 100);

        assertFalse(car.method_5805());
        // Sums item counts per item over every item entity in the world, so several stacks of one
        // item merge into one total. The map equality then fails on any extra item type or on any
        // other count.
        Map<class_1792, Integer> drops = TestGame.world.getEntities().stream().filter(class_1542.class::isInstance)
                .map(e -> ((class_1542) e).method_6983())
                .collect(Collectors.groupingBy(s -> s.method_7909(), Collectors.summingInt(s -> s.method_7947())));
        assertEquals(Map.of(class_1802.field_8600, 3, class_1802.field_8118, 3, ModItems.ENGINE, 1, ModItems.WHEELS, 1), drops);
    }

    @Test
    void aSavedCarComesBackInANewCar() throws Exception {
        TestGame.newWorld();
        Car car = TestGame.car(Entities.CUBE, 0, 3);
        fit(car);
        car.method_5841().method_12778(Car.DATA, car.COLOR_BLUE);
        car.method_5841().method_12778(Car.OIL, 2.5F);
        car.method_5841().method_12778(Car.WATER, 2);
        car.method_5841().method_12778(Car.DAMAGE, 6.0F);
        car.method_5841().method_12778(Car.STARTING_TIME, 41);
        class_2487 nbt = new class_2487();
        // The write call fills the empty compound. The car made next is not spawned in this test
        // and gets its state only from this tag.
        car.method_5652(nbt);

        Car loaded = Entities.CUBE.method_5883(TestGame.world);
        loaded.method_5749(nbt);
        // The expected list pairs each value set before saving with its getter, in the same order:
        // colour, oil, water, damage, start time, wheels and engine.
        assertEquals(List.of(car.COLOR_BLUE, 2.5F, 2, 6.0F, 41, true, true), List.of(loaded.getColor(), loaded.getOil(),
                loaded.getWater(), loaded.getDamage(), loaded.getStartTime(), loaded.getWheels(), loaded.getIsEngine()));
    }

    @Test
    void aStartedCarLosesItsStartAtItsOwnMaximumDamage() throws Exception {
        TestGame.newWorld();
        CubeEntity car = TestGame.car(Entities.CUBE, 0, 3);
        fit(car);
        // With the start time at 40 and damage just under twenty, one tick must leave the start
        // time untouched.
        car.method_5841().method_12778(Car.STARTING_TIME, 40);
        car.method_5841().method_12778(Car.DAMAGE, 19.9F);
        car.method_5773();
        assertEquals(40, car.getStartTime());

        // At exactly twenty, the next tick clears the start time to zero while the car stays
        // alive. So this damage stops the engine rather than destroying the car.
        car.method_5841().method_12778(Car.DAMAGE, 20.0F);
        car.method_5773();
        assertEquals(0, car.getStartTime());
        assertTrue(car.method_5805());
    }
}
