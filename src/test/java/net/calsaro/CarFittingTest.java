/*
 * Drives a normal car through main-hand item use: each use first puts an item in the player's hand
 * through TestGame.hold, then calls the car's interaction method. The tests check oil, a colouring
 * item, wheels and an engine going in, and the wrench taking the engine out before the wheels.
 * They also check water rising one bucket at a time to a cap of three and being drawn back with an
 * empty bucket. Further tests cover repair that only works above four damage, and how many players
 * an empty hand can seat in each car size.
 */
package net.calsaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.calsaro.entity.Car;
import net.calsaro.entity.Entities;
import net.calsaro.items.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class CarFittingTest {

    /**
     * Each call sets the held item anew, so the assertions after it read what that single use left
     * in the hand or inventory.
     */
    private static void use(Car car, class_1657 player, class_1792 item) {
        TestGame.hold(player, item);
        car.method_5992(player, class_1268.field_5808);
    }

    @Test
    void partsFitAndComeOutAgain() throws Exception {
        class_746 player = TestGame.newWorld();
        Car car = TestGame.car(Entities.CUBE, 0, 3);

        use(car, player, ModItems.OIL);
        assertEquals(1.0F, car.getOil());
        assertSame(class_1802.field_8550, player.method_31548().method_7391().method_7909(), "oil leaves a bucket");

        use(car, player, class_1802.field_8264);
        assertEquals(car.COLOR_RED, car.getColor());
        assertTrue(player.method_31548().method_7391().method_7960());

        use(car, player, ModItems.WHEELS);
        use(car, player, ModItems.ENGINE);
        assertTrue(car.getWheels() && car.getIsEngine());
        // Both parts are fitted by now, so each repeated use goes down the refused path for that
        // part.
        for (class_1792 fitted : new class_1792[] {ModItems.WHEELS, ModItems.ENGINE}) {
            use(car, player, fitted);
            assertEquals(1, player.method_31548().method_7391().method_7947(), "a second one is not used up");
        }

        use(car, player, ModItems.WRENCH);
        assertFalse(car.getIsEngine());
        assertTrue(car.getWheels(), "the engine comes out first");
        // No new item is put in the hand, so this second use acts with whatever the wrench use
        // left there, and it takes the wheels out. Both removed parts then count once in the
        // inventory.
        car.method_5992(player, class_1268.field_5808);
        assertFalse(car.getWheels());
        assertEquals(1, player.method_31548().method_18861(ModItems.ENGINE));
        assertEquals(1, player.method_31548().method_18861(ModItems.WHEELS));
        assertTrue(player.method_5854() == null, "using an item does not mount");
    }

    @Test
    void waterGoesUpToThreeAndOnlyIntoCarsThatTakeIt() throws Exception {
        class_746 player = TestGame.newWorld();
        Car car = TestGame.car(Entities.CUBE, 0, 3);
        // Four full buckets against a cap of three: the first three raise the level and the fourth
        // is refused.
        for (int i = 0; i < 4; i++) {
            use(car, player, class_1802.field_8705);
        }
        assertEquals(3, car.getWater());
        assertSame(class_1802.field_8705, player.method_31548().method_7391().method_7909(), "the fourth bucket stays full");

        // An empty bucket draws one level back out, from three to two. The inventory then counts
        // exactly one full bucket.
        use(car, player, class_1802.field_8550);
        assertEquals(2, car.getWater());
        assertEquals(1, player.method_31548().method_18861(class_1802.field_8705));

        // A jeep placed three blocks along x keeps zero water after the same full bucket.
        Car jeep = TestGame.car(Entities.JEEP_CAR, 3, 3);
        use(jeep, player, class_1802.field_8705);
        assertEquals(0, jeep.getWater());
    }

    @Test
    void planksRepairOnlyAboveFourDamage() throws Exception {
        class_746 player = TestGame.newWorld();
        Car car = TestGame.car(Entities.CUBE, 0, 3);
        // Damage of exactly four is left as it is. From seven, one use takes off five and leaves
        // two, so repair needs damage above four.
        car.method_5841().method_12778(Car.DAMAGE, 4.0F);
        use(car, player, class_1802.field_8118);
        assertEquals(4.0F, car.getDamage());
        car.method_5841().method_12778(Car.DAMAGE, 7.0F);
        use(car, player, class_1802.field_8118);
        assertEquals(2.0F, car.getDamage());
    }

    @Test
    void anEmptyHandMountsUntilTheCarIsFull() throws Exception {
        class_746 player = TestGame.newWorld();
        // Two more server players are made in the same world, so three players try one normal car
        // in turn.
        class_3222 second = new class_3222(TestGame.world, "Alex");
        class_3222 third = new class_3222(TestGame.world, "Sam");
        Car car = TestGame.car(Entities.CUBE, 0, 3);
        use(car, player, class_1802.field_8162);
        use(car, second, class_1802.field_8162);
        use(car, third, class_1802.field_8162);
        assertSame(car, player.method_5854());
        assertSame(car, second.method_5854());
        assertEquals(null, third.method_5854(), "a normal car takes 2");

        // The small car seats the third player, then a fourth one fails to get in, leaving one
        // passenger.
        Car small = TestGame.car(Entities.SMALL_CAR, 3, 3);
        use(small, third, class_1802.field_8162);
        use(small, new class_3222(TestGame.world, "Kai"), class_1802.field_8162);
        assertEquals(1, small.method_5685().size(), "a small car takes 1");
    }
}
