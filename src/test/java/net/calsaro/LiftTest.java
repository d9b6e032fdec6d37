/*
 * Checks the lift on holding the use key. With a block set at y 2 one step ahead along z, two
 * ticks give an upward velocity of 0.09 and raise the player from y 1 to 1.09. With the key
 * released, or with no block there, the vertical velocity stays zero.
 */
package net.calsaro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class LiftTest {

    @Test
    void holdingUseBeforeABlockLiftsThePlayer() throws Exception {
        class_746 player = TestGame.newWorld();
        TestGame.world.method_8501(new class_2338(0, 2, 1), class_2246.field_10340.method_9564());
        TestGame.client().field_1690.field_1904.method_23481(true);
        TestGame.ticks(2);
        assertEquals(0.09, player.method_18798().method_10214(), 1e-9);
        assertEquals(1.09, player.method_23318(), 1e-9);

        TestGame.client().field_1690.field_1904.method_23481(false);
        // Velocity is reset by hand, so a zero after two more ticks shows that no new lift was
        // applied, rather than leftover motion.
        player.method_18800(0, 0, 0);
        TestGame.ticks(2);
        assertEquals(0, player.method_18798().method_10214());
    }

    @Test
    void withNoBlockAheadThePlayerStays() throws Exception {
        class_746 player = TestGame.newWorld();
        TestGame.client().field_1690.field_1904.method_23481(true);
        TestGame.ticks(3);
        assertEquals(0, player.method_18798().method_10214());
        assertEquals(1.0, player.method_23318());
    }
}
