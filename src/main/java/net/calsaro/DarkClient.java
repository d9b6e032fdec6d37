package net.calsaro;

import net.fabricmc.api.ClientModInitializer;

public class DarkClient implements ClientModInitializer {

    /**
     * Client entry point; registers nothing.
     */
    @Override
    public void onInitializeClient() {

    }
}
