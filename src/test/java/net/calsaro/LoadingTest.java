/*
 * Checks what loading the mod registers under the calsaro namespace in the game's registries. That
 * covers seven items, the crafter block with its block item, two sounds, three car entity types
 * with their attributes and the item group. It also covers three key bindings and six network
 * channels, each with a receiver on both sides. A second test asks the render dispatcher for each
 * car type's renderer and checks that its model was built.
 */
package net.calsaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.calsaro.blocks.ModBlocks;
import net.calsaro.entity.Entities;
import net.calsaro.items.ModItems;
import net.calsaro.networking.ModMessage;
import net.calsaro.sounds.ModSounds;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_7923;
import net.minecraft.class_922;

import org.junit.jupiter.api.Test;

class LoadingTest {

    /**
     * Every registration checked here lives in the calsaro namespace, so only the path changes
     * between lookups.
     */
    private static class_2960 id(String path) {
        return new class_2960("calsaro", path);
    }

    @Test
    void loadingRegistersEverythingTheModOffers() throws Exception {
        TestGame.newWorld();

        // The normal body is registered under the path car_body, not under its field name.
        assertSame(ModItems.NORMAL_CAR_BODY, class_7923.field_41178.method_10223(id("car_body")));
        assertSame(ModItems.SMALL_CAR_BODY, class_7923.field_41178.method_10223(id("small_car_body")));
        assertSame(ModItems.JEEP_CAR_BODY, class_7923.field_41178.method_10223(id("jeep_car_body")));
        assertSame(ModItems.ENGINE, class_7923.field_41178.method_10223(id("engine")));
        assertSame(ModItems.OIL, class_7923.field_41178.method_10223(id("oil")));
        assertSame(ModItems.WHEELS, class_7923.field_41178.method_10223(id("wheels")));
        assertSame(ModItems.WRENCH, class_7923.field_41178.method_10223(id("wrench")));

        assertSame(ModBlocks.CAR_CRAFTER, class_7923.field_41175.method_10223(id("car_crafter")));
        // The crafter's entry in the item registry is a block item whose block is the same crafter
        // instance.
        assertSame(ModBlocks.CAR_CRAFTER, ((class_1747) class_7923.field_41178.method_10223(id("car_crafter"))).method_7711());

        assertSame(ModSounds.ENGINE_STARTING, class_7923.field_41172.method_10223(id("engine_starting")));
        assertSame(ModSounds.CAR, class_7923.field_41172.method_10223(id("car")));

        // The normal car type is registered as car_normal although its field is CUBE.
        assertSame(Entities.CUBE, class_7923.field_41177.method_10223(id("car_normal")));
        assertSame(Entities.JEEP_CAR, class_7923.field_41177.method_10223(id("car_jeep")));
        assertSame(Entities.SMALL_CAR, class_7923.field_41177.method_10223(id("car_small")));
        // The small car type's method_17686 value must be exactly 1.5.
        assertEquals(1.5F, Entities.SMALL_CAR.method_17686());
        for (var type : List.of(Entities.CUBE, Entities.JEEP_CAR, Entities.SMALL_CAR)) {
            // Each of the three types must have a default attribute container giving 50 for this
            // attribute. That is the same 50 the driving test reads as the other car's health
            // before the hit.
            assertEquals(50.0, class_5135.method_26873(type).method_26862(class_5134.field_23716));
        }

        class_1761 group = class_7923.field_44687.method_10223(id("dark_group"));
        // The group must list exactly these four items in this order, with only two of the three
        // bodies. The stack its method_7747 returns holds the wrench.
        assertEquals(List.of(ModItems.JEEP_CAR_BODY, ModItems.NORMAL_CAR_BODY, ModItems.WHEELS, ModItems.WRENCH),
                group.method_47313().stream().map(class_1799::method_7909).toList());
        assertSame(ModItems.WRENCH, group.method_7747().method_7909());

        List<String> keys = Arrays.stream(TestGame.client().field_1690.field_1839).map(class_304::method_1431).toList();
        // The three bindings are searched for among all the client's bindings by translation key,
        // so their order does not matter.
        assertTrue(keys.containsAll(List.of("key.examplemod.mykey1", "key.examplemod.mykey", "key.examplemod.mykey2")));

        for (class_2960 channel : List.of(ModMessage.ADD, ModMessage.REMOVE, ModMessage.ADD_ENTITY_DATA,
                ModMessage.REMOVE_ENTITY_DATA, ModMessage.CHECK_FLOAT, ModMessage.CHECK_ENTITY_DATA)) {
            // Each listed channel needs a global receiver on the server and another on the client.
            // The failure message names the channel.
            assertTrue(ServerPlayNetworking.getGlobalReceivers().contains(channel), channel.toString());
            assertTrue(ClientPlayNetworking.getGlobalReceivers().contains(channel), channel.toString());
        }
    }

    @Test
    void eachCarTypeHasARendererWithTheModelOfItsLayer() throws Exception {
        TestGame.newWorld();
        // Each type gets a car spawned at the same spot in turn, and the renderer returned for it
        // must be a class_922.
        for (var type : List.of(Entities.CUBE, Entities.JEEP_CAR, Entities.SMALL_CAR)) {
            class_922<?, ?> renderer = assertInstanceOf(class_922.class,
                    TestGame.client().method_1561().method_3953(TestGame.car(type, 0, 3)));
            // The models look their parts up in the baked layer when they are made.
            assertTrue(((net.minecraft.class_5597<?>) renderer.method_4038()).method_32008().method_41919("water"));
        }
    }

}
