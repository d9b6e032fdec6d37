/*
 * Checks how the mod's cars are drawn, using the renderer the client's dispatcher returns for a
 * car. One test writes each colour into a car's data tracker. It expects the matching texture path
 * and a resource file at that path. The other test sets the wheel and water data, seats the
 * player, holds a key and ticks. It then checks which model parts the last entity render drew and
 * the angles of the pedal parts.
 */
package net.calsaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.calsaro.entity.Car;
import net.calsaro.entity.Entities;
import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_5597;
import net.minecraft.class_630;
import net.minecraft.class_746;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.junit.jupiter.api.Test;

class RenderingTest {

    /**
     * The dispatcher's lookup is not typed for Car, so the cast to a car renderer is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static class_897<Car> renderer(Car car) {
        return (class_897<Car>) TestGame.client().method_1561().method_3953(car);
    }

    @Test
    void eachRendererPicksTheTextureOfTheCarsColour() throws Exception {
        TestGame.newWorld();
        // One colour table serves all three types, so every type must map colours to textures in
        // the same way.
        for (class_1299<? extends Car> type : List.of(Entities.CUBE, Entities.SMALL_CAR, Entities.JEEP_CAR)) {
            Car car = TestGame.car(type, 0, 3);
            int[] colours = {car.COLOR_RED, car.COLOR_GREEN, car.COLOR_BLUE, car.COLOR_PURPLE, car.COLOR_NORMAL};
            String[] names = {"car_red", "car_green", "car_blue", "car_purple", "car_normal"};
            // colours[i] pairs with names[i]; for example, COLOR_RED must give
            // textures/entity/car/car_red.png.
            for (int i = 0; i < colours.length; i++) {
                car.method_5841().method_12778(Car.DATA, colours[i]);
                class_2960 texture = renderer(car).method_3931(car);
                assertEquals("textures/entity/car/" + names[i] + ".png", texture.method_12832());
                // The resource is looked up under /assets/<namespace>/ on the class path, so a
                // texture path with no file behind it fails here.
                assertNotNull(getClass().getResource("/assets/" + texture.method_12836() + "/" + texture.method_12832()));
            }
        }
    }

    @Test
    void aRenderShowsTheCarsPartsAndTheRidersPedals() throws Exception {
        class_746 player = TestGame.newWorld();
        Car car = TestGame.car(Entities.CUBE, 0, 3);
        // With WHEELS true and WATER 2, the render must draw the wheel and only the w2 water part,
        // and leave out the engine.
        car.method_5841().method_12778(Car.WHEELS, true);
        car.method_5841().method_12778(Car.WATER, 2);
        player.method_5873(car, true);
        TestGame.client().field_1690.field_1894.method_23481(true);
        TestGame.ticks(3);

        // The body is taken from the renderer's own model, so contains compares the same part
        // objects that the render pushed into the client's last entity buffers.
        class_630 body = ((class_5597<?>) ((class_922<?, ?>) renderer(car)).method_4038()).method_32008();
        List<class_630> drawn = TestGame.client().lastEntityBuffers.getBuffer().getDrawnParts();
        class_630 water = body.method_32086("water");
        assertTrue(drawn.contains(body.method_32086("wheel")));
        assertTrue(drawn.contains(water.method_32086("w2")));
        assertFalse(drawn.contains(water.method_32086("w1")) || drawn.contains(water.method_32086("w3")));
        assertFalse(drawn.contains(body.method_32086("engine")));
        // assertEquals on floats compares exactly, so the pitch must be set to exactly these
        // values and not computed to something close.
        assertEquals(-0.2F, body.method_32086("gas").field_3654);
        assertEquals(-0.7854F, body.method_32086("brake").field_3654);
    }
}
