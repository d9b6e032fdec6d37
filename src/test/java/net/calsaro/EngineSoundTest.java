/*
 * Checks the engine sounds and the missing-engine message over full game ticks with the real
 * forward key, counting the sound events the test world records. Each press plays the starting
 * sound once, and releasing stops it. A car already at start time 40 plays the car sound every
 * fourth tick instead. A car without an engine sends one chat line per press and plays no starting
 * sound.
 */
package net.calsaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.calsaro.entity.Car;
import net.calsaro.entity.Entities;
import net.calsaro.sounds.ModSounds;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3414;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class EngineSoundTest {

    /**
     * Seats the player in a normal car with the engine flag set as given. The start time is left
     * at the car's own value.
     */
    private static Car riddenCar(class_746 player, boolean engine) {
        Car car = TestGame.car(Entities.CUBE, 0, 3);
        car.method_5841().method_12778(Car.IS_ENGINE, engine);
        player.method_5873(car, true);
        return car;
    }

    private static long played(class_3414 sound) {
        return TestGame.world.playedSounds.stream().filter(sound::equals).count();
    }

    /**
     * The extra tick after release lets the release reach the car, so the stop and the next press
     * are seen separately.
     */
    private static void pressFor(int ticks) {
        class_304 forward = TestGame.client().field_1690.field_1894;
        forward.method_23481(true);
        TestGame.ticks(ticks);
        forward.method_23481(false);
        TestGame.ticks(1);
    }

    @Test
    void pressingForwardPlaysTheStartingSoundOncePerPressAndReleasingStopsIt() throws Exception {
        class_746 player = TestGame.newWorld();
        riddenCar(player, true);
        pressFor(5);
        assertEquals(1, played(ModSounds.ENGINE_STARTING));
        // The stop is found by the sound's identifier in the client sound manager's stopped list.
        assertTrue(TestGame.client().method_1483().stopped.contains(new class_2960("calsaro", "engine_starting")));
        pressFor(3);
        assertEquals(2, played(ModSounds.ENGINE_STARTING));
    }

    @Test
    void aStartedEnginePlaysTheCarSoundEveryFourthTick() throws Exception {
        class_746 player = TestGame.newWorld();
        Car car = riddenCar(player, true);
        car.method_5841().method_12778(Car.STARTING_TIME, 40);
        TestGame.client().field_1690.field_1894.method_23481(true);
        // Twelve ticks give three plays of the car sound and no starting sound, because the car is
        // already started.
        TestGame.ticks(12);
        assertEquals(3, played(ModSounds.CAR));
        assertEquals(0, played(ModSounds.ENGINE_STARTING));
    }

    @Test
    void withoutAnEngineThePlayerIsToldOncePerPress() throws Exception {
        class_746 player = TestGame.newWorld();
        riddenCar(player, false);
        pressFor(4);
        pressFor(2);
        // Two presses, four ticks and two ticks long, must give exactly two messages.
        assertEquals(2, player.chat.stream().map(class_2561::getString).filter("No Engine!"::equals).count());
        assertEquals(0, played(ModSounds.ENGINE_STARTING));
    }
}
