// Stand-in for Fabric Loader's FabricLoader: what the mod asks of the running loader.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return FabricLoaderImpl.INSTANCE;
    }

    /** The side the game was started as. */
    EnvType getEnvironmentType();
}
