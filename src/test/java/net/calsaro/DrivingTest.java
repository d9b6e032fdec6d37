/*
 * Checks the car's per-tick driving. This covers starting by holding forward, speed in the public
 * race field, clutch gear shifts, braking, reversing in gear six, turning and overspeed damage. It
 * also covers the cases with a missing part, hitting nearby entities and losing the start. Most
 * tests call the car's tick method directly and fake the rider's keys by writing one entry into
 * Dark.privateNames in the packet format. The first test instead presses the real forward key and
 * runs full game ticks, so the key first has to travel to that entry.
 */
package net.calsaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.calsaro.entity.Car;
import net.calsaro.entity.Entities;
import net.minecraft.class_3222;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class DrivingTest {

    /**
     * Builds a normal car at the origin with engine, wheels and oil set straight in its tracked
     * data, with no rider and no start.
     */
    private static Car fittedCar(boolean engine, boolean wheels, float oil) {
        Car car = TestGame.car(Entities.CUBE, 0, 0);
        car.method_5841().method_12778(Car.IS_ENGINE, engine);
        car.method_5841().method_12778(Car.WHEELS, wheels);
        car.method_5841().method_12778(Car.OIL, oil);
        return car;
    }

    /** The rider's entry as the packets leave it, with the given keys ("w", "a", "s", "d", "v", "mouse", "mouse2") held. */
    private static void hold(String... held) {
        List<String> keys = List.of(held);
        // Clearing the list leaves a single entry for the car to read. Every field other than the
        // listed keys is held at a fixed value, and the name field is Steve.
        Dark.privateNames.clear();
        Dark.privateNames.add("n:Steve" + "float:0" + "mouse:" + (keys.contains("mouse") ? "on" : "off") + "w:" + keys.contains("w")
                + "a:" + keys.contains("a") + "s:" + keys.contains("s") + "d:" + keys.contains("d") + "ct:0gear:1starttime:0wand:0state:0"
                + "mouse2:" + (keys.contains("mouse2") ? "on" : "off") + "morph:nulllookx:0looky:0v:" + keys.contains("v"));
    }

    private static void tick(Car car, int ticks) {
        for (int i = 0; i < ticks; i++) {
            car.method_5773();
        }
    }

    /** A ridden car whose engine has started, after one tick with forward held. */
    private static Car startedCar(boolean engine, boolean wheels, float oil) throws Exception {
        class_746 player = TestGame.newWorld();
        Car car = fittedCar(engine, wheels, oil);
        // A start time of 40 counts as started; the first test reaches that value only after forty
        // counted ticks. One tick with w held then gives the first step of speed.
        car.method_5841().method_12778(Car.STARTING_TIME, 40);
        player.method_5873(car, true);
        hold("w");
        tick(car, 1);
        return car;
    }

    @Test
    void holdingForwardStartsTheEngineThenDrivesAlongTheFacing() throws Exception {
        class_746 player = TestGame.newWorld();
        Car car = fittedCar(true, true, 5);
        player.method_5873(car, true);
        // The start time stays 0 for two game ticks, then rises one per tick to 40 at the
        // forty-second tick. Race stays zero until the tick after that.
        TestGame.client().field_1690.field_1894.method_23481(true);
        TestGame.ticks(2);
        assertEquals(0, car.getStartTime(), "the key has just reached the rider's entry");
        TestGame.ticks(39);
        assertEquals(39, car.getStartTime());
        assertEquals(0, car.race);
        TestGame.ticks(1);
        assertEquals(40, car.getStartTime());
        TestGame.ticks(1);
        // One tick after forty, race is one speed step less 0.01 friction. For example, a car
        // speed of 0.1 would give 0.09.
        assertEquals(car.getCarSpeed() - 0.01F, car.race, 1e-4, "speed less friction");

        TestGame.ticks(60);
        assertTrue(car.race > 1.7F && car.race <= 2.0F, "held near gear 1's top speed: " + car.race);
        assertTrue(car.method_23321() > 5 && Math.abs(car.method_23317()) < 1e-6, "moved along its facing");
        assertTrue(car.getOil() < 5);
    }

    @Test
    void aServerWithNoClientPlayerStillDrivesTheCar() throws Exception {
        Car car = startedCar(true, true, 5);
        // With no client player, the car reads only the entry written by hold. Forward is held for
        // four ticks, one in startedCar and three here, which gives four equal steps.
        TestGame.client().field_1724 = null;
        tick(car, 3);
        assertEquals(4 * (car.getCarSpeed() - 0.01F), car.race, 1e-4);
    }

    @Test
    void theClutchWithAMouseButtonShiftsOneGearAPressWithinOneToSix() throws Exception {
        Car car = startedCar(true, true, 5);
        // Seven press-and-release cycles of the first mouse button with the clutch held. Each
        // press raises the gear by one, and from gear one the count stops at six.
        for (int press = 0; press < 7; press++) {
            hold("v", "mouse");
            tick(car, 2);
            hold("v");
            tick(car, 1);
        }
        assertEquals(6, car.getGear());
        hold("v", "mouse2");
        tick(car, 3);
        assertEquals(5, car.getGear(), "held down, it is one press");
        // Six release-and-press cycles of the second button take five down to one and no lower.
        for (int press = 0; press < 6; press++) {
            hold("v");
            tick(car, 1);
            hold("v", "mouse2");
            tick(car, 1);
        }
        assertEquals(1, car.getGear());
        hold("mouse");
        tick(car, 1);
        assertEquals(1, car.getGear(), "no shift without the clutch");
    }

    @Test
    void backBrakesFasterThanCoastingAndGearSixReverses() throws Exception {
        Car car = startedCar(true, true, 5);
        // Braking with s removes speed plus 0.01 each tick, so from 1.5 three ticks end at 1.5
        // minus 3 times (speed + 0.01). With no key held only the 0.01 friction goes each tick,
        // ending at 1.47.
        car.race = 1.5F;
        hold("s");
        tick(car, 3);
        assertEquals(1.5F - 3 * (car.getCarSpeed() + 0.01F), car.race, 1e-4);
        car.race = 1.5F;
        hold();
        tick(car, 3);
        assertEquals(1.47F, car.race, 1e-4);

        car = startedCar(true, true, 5);
        car.race = 0;
        // In gear six, holding forward drives race below zero by three steps of speed less
        // friction.
        car.method_5841().method_12778(Car.GEAR, 6);
        hold("w");
        tick(car, 3);
        assertEquals(-3 * (car.getCarSpeed() - 0.01F), car.race, 1e-4);
    }

    @Test
    void holdingRightTurnsTheCar() throws Exception {
        Car car = startedCar(true, true, 5);
        // Three ticks with d held add 2 a tick to the look value, 6 in all, and the yaw follows it
        // exactly.
        hold("w", "d");
        tick(car, 3);
        assertEquals(6, car.getLook());
        assertEquals(6.0F, car.method_36454());
        assertTrue(car.method_5720().method_10216() < 0, "the facing swung away from +z");
    }

    @Test
    void overSpeedDamagesEachTickUntilUnderTheGearsTopSpeed() throws Exception {
        TestGame.newWorld();
        // This car has no rider and no start, yet six ticks from a race of 3.0 bring race under
        // 2.0 and damage to 0.5. Three more ticks under that limit add no damage.
        Car car = fittedCar(true, true, 5);
        car.race = 3.0F;
        tick(car, 6);
        assertEquals(0.5F, car.getDamage(), 1e-4);
        assertTrue(car.race < 2.0F);
        tick(car, 3);
        assertEquals(0.5F, car.getDamage(), 1e-4);
    }

    @Test
    void noOilNoWheelsOrNoEngineGivesNoSpeed() throws Exception {
        // Each car lacks one of oil, wheels or engine, and race stays zero through the start tick
        // and three more.
        for (Car car : List.of(startedCar(true, true, 0), startedCar(true, false, 5), startedCar(false, true, 5))) {
            tick(car, 3);
            assertEquals(0, car.race);
        }
    }

    @Test
    void aMovingCarHitsLivingNonPlayersNearIt() throws Exception {
        TestGame.newWorld();
        Car car = fittedCar(true, true, 5);
        // The other car stands 1.5 blocks along z, and the server player stands one block along x
        // at y 1. One tick at race 2.0 must cut the other car's health from 50 to 49, while the
        // player keeps 20.
        Car other = TestGame.car(Entities.CUBE, 0, 1.5);
        class_3222 walker = new class_3222(TestGame.world, "Alex");
        walker.method_5814(1, 1, 0);
        TestGame.world.method_8649(walker);
        car.race = 2.0F;
        tick(car, 1);
        assertEquals(49.0F, other.method_6032());
        assertEquals(20.0F, walker.method_6032());
    }

    @Test
    void releasingForwardForMoreThanSixTicksClearsTheStart() throws Exception {
        Car car = startedCar(true, true, 5);
        // Six ticks with no key held leave the start time at 41, and the seventh tick clears it to
        // zero.
        hold();
        tick(car, 6);
        assertEquals(41, car.getStartTime());
        tick(car, 1);
        assertEquals(0, car.getStartTime());
    }
}
