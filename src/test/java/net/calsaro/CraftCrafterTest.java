/*
 * Tests the car crafter block at one fixed position by calling its use method for the main hand
 * with a null hit result. A body held on use goes into the block and leaves the hand empty. A
 * later use with an empty hand spawns the car type that matches the stored body, two blocks above
 * the position. One body is held at a time, and a sneaking empty hand gets it back without
 * building.
 */
package net.calsaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.calsaro.blocks.ModBlocks;
import net.calsaro.entity.Car;
import net.calsaro.entity.jeepcar.CarJeepEntity;
import net.calsaro.entity.normalcar.CubeEntity;
import net.calsaro.entity.smallcar.CarSmallEntity;
import net.calsaro.items.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class CraftCrafterTest {
    /**
     * The block is not placed in these tests; its use method is called with this position
     * directly. The built car is expected at y 3.
     */
    private static final class_2338 POS = new class_2338(3, 1, 3);

    private static void use(class_746 player) {
        ModBlocks.CAR_CRAFTER.method_9534(ModBlocks.CAR_CRAFTER.method_9564(), player.method_37908(), POS, player, class_1268.field_5808, null);
    }

    /**
     * Counts every Car entity in the test world. The counts only measure this crafter's output
     * because each test starts from a new world.
     */
    private static List<Car> cars() {
        return TestGame.world.getEntities().stream().filter(Car.class::isInstance).map(Car.class::cast).toList();
    }

    /**
     * Two uses in a row: the first stores the held body, and the second, with the now empty hand,
     * builds. Exactly one car must exist afterwards.
     */
    private static class_1297 build(class_746 player, class_1792 body) {
        TestGame.hold(player, body);
        use(player);
        assertTrue(player.method_31548().method_7391().method_7960(), "the body went in");
        use(player);
        assertEquals(1, cars().size());
        return cars().get(0);
    }

    @Test
    void anEmptyHandBuildsTheCarOfTheStoredBodyTwoBlocksAbove() throws Exception {
        class_746 player = TestGame.newWorld();
        Car car = assertInstanceOf(CubeEntity.class, build(player, ModItems.NORMAL_CAR_BODY));
        // x and z equal the position's 3, and y is 3 for a block position at y 1.
        assertEquals(List.of(3.0, 3.0, 3.0), List.of(car.method_23317(), car.method_23318(), car.method_23321()));

        // A new world for each body type keeps the single-car count in build true every time.
        TestGame.newWorld();
        assertInstanceOf(CarSmallEntity.class, build(TestGame.player, ModItems.SMALL_CAR_BODY));
        TestGame.newWorld();
        assertInstanceOf(CarJeepEntity.class, build(TestGame.player, ModItems.JEEP_CAR_BODY));
    }

    @Test
    void holdsOneBodyAndGivesItBackToASneakingEmptyHand() throws Exception {
        class_746 player = TestGame.newWorld();
        TestGame.hold(player, ModItems.NORMAL_CAR_BODY);
        use(player);
        TestGame.hold(player, ModItems.SMALL_CAR_BODY);
        use(player);
        assertSame(ModItems.SMALL_CAR_BODY, player.method_31548().method_7391().method_7909(), "a second body is refused");

        // The refused body is taken off the held stack so the hand is empty, and sneaking is set
        // before the block is used again.
        player.method_31548().method_7391().method_7934(1);
        player.method_5660(true);
        use(player);
        assertSame(ModItems.NORMAL_CAR_BODY, player.method_31548().method_7391().method_7909());
        assertTrue(cars().isEmpty());

        // After the body was handed back, an empty hand that is not sneaking finds nothing stored,
        // and no car appears.
        player.method_31548().method_7391().method_7934(1);
        player.method_5660(false);
        use(player);
        assertTrue(cars().isEmpty(), "nothing is left to build");
    }
}
