/*
 * Mirrors the add packet: it carries one int key code from a player, and handle drops that player
 * from the matching shared collection on CalsaRo, ending the key hold. encode and the buffer
 * constructor write and read a single int in the same order.
 */
package net.calsaro.packet;

import net.calsaro.CalsaRo;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PlayerRemoveKeyPressPacket {
    int lookType;

    public PlayerRemoveKeyPressPacket(int lookType) {

        this.lookType = lookType;
    }

    public PlayerRemoveKeyPressPacket(FriendlyByteBuf buf) {
        this.lookType = buf.readInt();

    }

    public void encode(FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeInt(lookType);
    }

    /**
     * Without a sending player there is no one to remove, so the packet is ignored.
     */
    public void handle(CustomPayloadEvent.Context context) {
        ServerPlayer player = context.getSender();
        if(player == null){
            return;
        }


        // Codes use the same collections as the add packet (0 forward, -1 back, 1 right, 2 left, 3
        // left click, 4 right click). A player who is not in the collection is skipped by the
        // contains check, and unknown codes do nothing.
        if (this.lookType == 0 && CalsaRo.forwardPacket.contains(player))
            CalsaRo.forwardPacket.remove(player);
        if (this.lookType == -1 && CalsaRo.backPacket.contains(player))
            CalsaRo.backPacket.remove(player);
        if (this.lookType == 1 && CalsaRo.rightPacket.contains(player))
            CalsaRo.rightPacket.remove(player);
        if (this.lookType == 2 && CalsaRo.leftPacket.contains(player))
            CalsaRo.leftPacket.remove(player);
        if (this.lookType == 3 && CalsaRo.leftClickPacket.contains(player))
            CalsaRo.leftClickPacket.remove(player);
        if (this.lookType == 4 && CalsaRo.rightClickPacket.contains(player))
            CalsaRo.rightClickPacket.remove(player);
    }

    /**
     * Only sends the sender a component built from "remove"; the collections are untouched.
     */
    public void handleClient(CustomPayloadEvent.Context context) {
        if (context.getSender() == null) {
            return;
        }

        context.getSender().m_213846_(Component.m_237115_("remove"));


    }
}
