/*
 * Names the six play channels, all in the calsaro namespace, and registers their receivers.
 * registerC2SPacket first registers the client receivers when running as a client, then registers
 * the server receivers from Packets in every environment, each wrapped to run on the server
 * thread. Each identifier is used in both directions, so client and server handlers pair up by
 * channel: ADD carries a name to the server and a full default record back to clients.
 */
package net.calsaro.networking;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class ModMessage {
    /**
     * Name-record channels for creating and deleting entries in Dark.privateNames.
     */
    public static final class_2960 ADD = new class_2960("calsaro", "add");
    public static final class_2960 REMOVE = new class_2960("calsaro", "remove");

    /**
     * Entity-record channels for Dark.entitiesData.
     */
    public static final class_2960 ADD_ENTITY_DATA = new class_2960("calsaro", "add_entity_data");
    public static final class_2960 REMOVE_ENTITY_DATA = new class_2960("calsaro", "remove_entity_data");

    /**
     * Update channels; Packets.sendToClient selects CHECK_FLOAT through its setFloat flag and
     * CHECK_ENTITY_DATA through setName.
     */
    public static final class_2960 CHECK_FLOAT = new class_2960("calsaro", "check_float");
    public static final class_2960 CHECK_ENTITY_DATA = new class_2960("calsaro", "check_entity_data");

    public static void registerC2SPacket() {
        // ClientPacketReceiver is marked client-only, so it is touched only in a client
        // environment; the server receivers below register in both.
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            ClientPacketReceiver.init();
        }
        ServerPlayNetworking.registerGlobalReceiver(ModMessage.ADD, onServerThread(Packets::add));
        ServerPlayNetworking.registerGlobalReceiver(ModMessage.ADD_ENTITY_DATA, onServerThread(Packets::addEntityData));
        ServerPlayNetworking.registerGlobalReceiver(ModMessage.REMOVE, onServerThread(Packets::remove));
        ServerPlayNetworking.registerGlobalReceiver(ModMessage.REMOVE_ENTITY_DATA, onServerThread(Packets::removeEntityData));
        ServerPlayNetworking.registerGlobalReceiver(ModMessage.CHECK_FLOAT, onServerThread(Packets::checkFloat));
        ServerPlayNetworking.registerGlobalReceiver(ModMessage.CHECK_ENTITY_DATA, onServerThread(Packets::checkEntitiesData));
    }

    /**
     * Receivers are called on the network threads; the handler runs on the server thread instead, one
     * packet at a time, with a copy of the packet's data.
     */
    private static ServerPlayNetworking.PlayChannelHandler onServerThread(ServerPlayNetworking.PlayChannelHandler handler) {
        return (server, player, networkHandler, buf, responseSender) -> {
            class_2540 copy = PacketByteBufs.copy(buf);
            server.execute(() -> handler.receive(server, player, networkHandler, copy, responseSender));
        };
    }
}
