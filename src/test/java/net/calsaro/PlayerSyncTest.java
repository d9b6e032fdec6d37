/*
 * Tests the entries Dark keeps in privateNames for each player. A tick in a fresh world adds one
 * entry for "Steve". Calling sendPrivateNamesPacket with his name removes that entry and then adds
 * it back. The state of keys held on the client reaches fixed fields of the entry, which is split
 * by Dark.splitName.
 */
package net.calsaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class PlayerSyncTest {

    @Test
    void anUnknownPlayerIsRegisteredAndTheToggleRemovesAndAddsIt() throws Exception {
        TestGame.newWorld();
        TestGame.ticks(1);
        // newWorld cleared the list before Steve joined, so after one tick exactly one entry
        // exists, and getNames returns -1 only for a name with no entry.
        assertEquals(1, Dark.privateNames.size());
        assertNotEquals(-1, Dark.getNames("Steve"));

        // Two calls with the same name first remove the entry and then add it back, so the call
        // acts as a toggle.
        Dark.sendPrivateNamesPacket("Steve");
        assertEquals(-1, Dark.getNames("Steve"));
        Dark.sendPrivateNamesPacket("Steve");
        assertNotEquals(-1, Dark.getNames("Steve"));
    }

    @Test
    void theRidersKeysAndMouseReachItsEntry() throws Exception {
        TestGame.newWorld();
        TestGame.client().field_1690.field_1894.method_23481(true);
        TestGame.client().field_1690.field_1904.method_23481(true);
        TestGame.ticks(3);

        // Fields 3, 4 and 6 are read by position, so this test breaks if the entry's field order
        // changes.
        String[] entry = Dark.privateNames.get(Dark.getNames("Steve")).split(Dark.splitName);
        assertEquals("true", entry[4]);
        assertEquals("on", entry[3]);
        assertEquals("false", entry[6]);

        // A second player ticks near Steve, and field 4 of Steve's entry must still read "true"
        // afterwards.
        class_3222 other = new class_3222(TestGame.world, "Alex");
        other.method_5814(3.5, 1, 0.5);
        TestGame.world.method_8649(other);
        TestGame.ticks(1);
        entry = Dark.privateNames.get(Dark.getNames("Steve")).split(Dark.splitName);
        assertEquals("true", entry[4], "another player's tick sends none of the client's keys");
    }
}
