// Stand-in for Fabric Loader's mod loading: reads every fabric.mod.json on the class path, creates each
// "main" entry point and calls it, then each "client" one.
package net.fabricmc.loader.impl;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
    private static boolean loaded;

    private FabricLoaderImpl() {
    }

    /** Loads the mods once; later calls do nothing, as the game loads them once. */
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        ClassLoader loader = FabricLoaderImpl.class.getClassLoader();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                mods.add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
        for (JsonObject mod : mods) {
            for (Object entrypoint : entrypoints(loader, mod, "main")) {
                ((ModInitializer) entrypoint).onInitialize();
            }
        }
        for (JsonObject mod : mods) {
            for (Object entrypoint : entrypoints(loader, mod, "client")) {
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
    }

    /** The stand-in starts the game as a client only (KnotClient). */
    @Override
    public EnvType getEnvironmentType() {
        return EnvType.CLIENT;
    }

    private static List<Object> entrypoints(ClassLoader loader, JsonObject mod, String kind) throws Exception {
        List<Object> created = new ArrayList<>();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints != null && entrypoints.has(kind)) {
            // Only plain class-name strings with a no-argument constructor work; Fabric Loader
            // also accepts adapter objects and Class::member references.
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                created.add(loader.loadClass(name.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
        return created;
    }
}
