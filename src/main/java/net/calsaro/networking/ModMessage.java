package net.calsaro.networking;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

public class ModMessage {
    public static final class_2960 ADD = new class_2960("calsaro", "add");
    public static final class_2960 REMOVE = new class_2960("calsaro", "remove");

    public static final class_2960 ADD_ENTITY_DATA = new class_2960("calsaro", "add_entity_data");
    public static final class_2960 REMOVE_ENTITY_DATA = new class_2960("calsaro", "remove_entity_data");

    public static final class_2960 CHECK_FLOAT = new class_2960("calsaro", "check_float");
    public static final class_2960 CHECK_ENTITY_DATA = new class_2960("calsaro", "check_entity_data");

    public static void registerC2SPacket() {
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            ClientPacketReceiver.init();
        }
        ServerPlayNetworking.registerGlobalReceiver(ModMessage.ADD, Packets::add);
        ServerPlayNetworking.registerGlobalReceiver(ModMessage.ADD_ENTITY_DATA, Packets::addEntityData);
        ServerPlayNetworking.registerGlobalReceiver(ModMessage.REMOVE, Packets::remove);
        ServerPlayNetworking.registerGlobalReceiver(ModMessage.REMOVE_ENTITY_DATA, Packets::removeEntityData);
        ServerPlayNetworking.registerGlobalReceiver(ModMessage.CHECK_FLOAT, Packets::checkFloat);
        ServerPlayNetworking.registerGlobalReceiver(ModMessage.CHECK_ENTITY_DATA, Packets::checkEntitiesData);
    }
}
