// Stand-in for Fabric API's PacketByteBufs: makes empty buffers and copies of buffers.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2540;

public final class PacketByteBufs {
    private PacketByteBufs() {
    }

    public static class_2540 create() {
        return new class_2540();
    }

    /** A new buffer holding what the given one has left to read. */
    public static class_2540 copy(class_2540 buf) {
        return buf.copy();
    }
}
