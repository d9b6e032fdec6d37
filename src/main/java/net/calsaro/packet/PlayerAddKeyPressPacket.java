/*
 * Carries one int key code from a player, and handle records the sending player as holding that
 * key in the matching shared collection on CalsaRo. encode writes the int and the buffer
 * constructor reads it back, so the two must stay in step. Packets without a sending player are
 * ignored, and codes other than -1 to 4 change nothing.
 */
package net.calsaro.packet;

import net.calsaro.CalsaRo;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PlayerAddKeyPressPacket {
    int lookType;

    public PlayerAddKeyPressPacket(int lookType) {

        this.lookType = lookType;
    }

    public PlayerAddKeyPressPacket(FriendlyByteBuf buf) {
        this.lookType = buf.readInt();
    }

    public void encode(FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeInt(lookType);
    }

    /**
     * Each code picks at most one collection, and the contains check keeps a repeated press from
     * adding the same player twice.
     */
    public void handle(CustomPayloadEvent.Context context) {
        ServerPlayer player = context.getSender();
        if (player == null) {
            return;
        }


        if (this.lookType == 0 && !CalsaRo.forwardPacket.contains(player))
            CalsaRo.forwardPacket.add(player);
        if (this.lookType == -1 && !CalsaRo.backPacket.contains(player))
            CalsaRo.backPacket.add(player);
        if (this.lookType == 1 && !CalsaRo.rightPacket.contains(player))
            CalsaRo.rightPacket.add(player);
        if (this.lookType == 2 && !CalsaRo.leftPacket.contains(player))
            CalsaRo.leftPacket.add(player);
        if (this.lookType == 3 && !CalsaRo.leftClickPacket.contains(player))
            CalsaRo.leftClickPacket.add(player);
        if (this.lookType == 4 && !CalsaRo.rightClickPacket.contains(player))
            CalsaRo.rightClickPacket.add(player);
    }

    /**
     * This leaves the collections alone and only sends the sender a component built from "add".
     */
    public void handleClient(CustomPayloadEvent.Context context) {
        if (context.getSender() == null) {
            return;
        }

        context.getSender().m_213846_(Component.m_237115_("add"));
    }
}
