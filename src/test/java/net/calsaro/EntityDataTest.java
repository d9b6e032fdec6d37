/*
 * Checks the per-entity list Dark.entitiesData from both sides. Through the server channels, an id
 * gets a default entry, that entry is replaced with sent data, and then it is removed. The client
 * receiver methods, given a handler, must leave the same results.
 */
package net.calsaro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.calsaro.networking.ClientPacketReceiver;
import net.calsaro.networking.ModMessage;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_634;

import org.junit.jupiter.api.Test;

class EntityDataTest {
    /**
     * Each field name in the sent string is prefixed by b, and the stored entry drops that prefix;
     * KEPT holds the same fields without it.
     */
    private static final String SENT = "buuid:car-1briding:truebstarted:truebtime:41bwater:2boil:3blook:7bgear:2bcolor:4";
    private static final String KEPT = "uuid:car-1riding:truestarted:truetime:41water:2oil:3look:7gear:2color:4";

    private static class_2540 buf(String data) {
        return new class_2540().method_10814(data);
    }

    @Test
    void theServerAddsReplacesAndRemovesAnEntitysData() throws Exception {
        TestGame.newWorld();
        ClientPlayNetworking.send(ModMessage.ADD_ENTITY_DATA, buf("car-1"));
        // Adding the same id twice leaves one entry, with its fields at their starting values and
        // colour at 1.
        ClientPlayNetworking.send(ModMessage.ADD_ENTITY_DATA, buf("car-1"));
        assertEquals(List.of("uuid:car-1riding:falsestarted:falsetime:0water:0oil:0look:0gear:0color:1"), Dark.entitiesData);

        ClientPlayNetworking.send(ModMessage.CHECK_ENTITY_DATA, buf(SENT));
        assertEquals(List.of(KEPT), Dark.entitiesData);

        ClientPlayNetworking.send(ModMessage.REMOVE_ENTITY_DATA, buf("car-1"));
        assertEquals(List.of(), Dark.entitiesData);
    }

    @Test
    void theClientKeepsTheDataTheServerSends() throws Exception {
        TestGame.newWorld();
        class_634 handler = new class_634();
        // The client first adds an entry with time 0, then the check with the full data replaces
        // it, so the stored time of 41 comes from the check.
        ClientPacketReceiver.addEntityData(TestGame.client(), handler, buf(SENT.replace("btime:41", "btime:0")), null);
        ClientPacketReceiver.checkEntitiesData(TestGame.client(), handler, buf(SENT), null);
        assertEquals(List.of(KEPT), Dark.entitiesData);

        ClientPacketReceiver.removeEntityData(TestGame.client(), handler, buf("car-1"), null);
        assertEquals(List.of(), Dark.entitiesData);
    }
}
