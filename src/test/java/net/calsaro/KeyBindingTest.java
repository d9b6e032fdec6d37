/*
 * Presses the mod's three key bindings, found by translation key, and checks the shared state in
 * Dark after one game tick.
 */
package net.calsaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.class_304;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class KeyBindingTest {

    /**
     * Searches every binding the client options hold and fails the test if none has this
     * translation key.
     */
    private static class_304 key(String translationKey) {
        return Arrays.stream(TestGame.client().field_1690.field_1839)
                .filter(k -> k.method_1431().equals(translationKey)).findFirst().orElseThrow();
    }

    /**
     * The key is released before any tick runs, so each call counts as one short press.
     */
    private static void press(class_304 key) {
        key.method_23481(true);
        key.method_23481(false);
    }

    @Test
    void speedKeysChangeTheSpeedAndTheClutchKeyIsHeld() throws Exception {
        class_746 player = TestGame.newWorld();
        double speed = Dark.mSpeed;
        // Two presses of mykey1 add 0.1 each, 0.2 in all, and the last action bar line shows the
        // new value.
        press(key("key.examplemod.mykey1"));
        press(key("key.examplemod.mykey1"));
        TestGame.ticks(1);
        assertEquals(speed + 0.2, Dark.mSpeed, 1e-6);
        assertEquals(String.valueOf(Dark.mSpeed), player.actionBar.get(player.actionBar.size() - 1).getString());

        boolean n = Dark.n;
        // One press of mykey takes 0.1 back and flips the n flag.
        press(key("key.examplemod.mykey"));
        TestGame.ticks(1);
        assertEquals(speed + 0.1, Dark.mSpeed, 1e-6);
        assertEquals(!n, Dark.n);

        // mykey2 sets v only while it is held down.
        key("key.examplemod.mykey2").method_23481(true);
        TestGame.ticks(1);
        assertTrue(Dark.v);
        key("key.examplemod.mykey2").method_23481(false);
        TestGame.ticks(1);
        assertFalse(Dark.v);
    }
}
