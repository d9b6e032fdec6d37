/*
 * Checks the HUD one tick after mounting: it must list fuel, gear, speed and damage against a
 * maximum of twenty for the car the player rides. After the player dismounts it must draw no text
 * at all.
 */
package net.calsaro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.calsaro.entity.Car;
import net.calsaro.entity.Entities;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class HudTest {

    @Test
    void theHudShowsTheFiguresOfTheCarRiddenOnly() throws Exception {
        class_746 player = TestGame.newWorld();
        Car car = TestGame.car(Entities.CUBE, 0, 3);
        car.method_5841().method_12778(Car.OIL, 1.0F);
        player.method_5873(car, true);
        TestGame.ticks(1);
        assertEquals(List.of("Fuel: 1.0f", "Gear: 1", "Speed: 0.0f", "Damage: 0.0f/20.0f"), TestGame.client().lastHud.texts);

        player.method_5848();
        TestGame.ticks(1);
        assertEquals(List.of(), TestGame.client().lastHud.texts);
    }
}
