/*
 * Names a player by display name along with a key code. On receipt, every loaded player with that
 * name is removed from the matching CalsaRo collection, undoing what PlayerAddKeyPressPacketClient
 * recorded. encode writes the int before the string and the buffer constructor reads them back in
 * that order, so a change to one needs the same change to the other.
 */
package net.calsaro.packet;

import java.util.List;

import net.calsaro.CalsaRo;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PlayerRemoveKeyPressPacketClient {
    //0 = forward
    //-1 = back
    //1 = right
    //2 = left
    // 3 = left click
    //4 = right click
    int lookType;
    String name;

    public PlayerRemoveKeyPressPacketClient(int lookType, String name) {
        this.lookType = lookType;
        this.name = name;


    }

    public PlayerRemoveKeyPressPacketClient(FriendlyByteBuf buf) {
        this.lookType = buf.readInt();
        this.name = buf.m_130277_();
    }

    public void encode(FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeInt(lookType);
        friendlyByteBuf.m_130070_(name);

    }

    public void handle(CustomPayloadEvent.Context context) {

        // With no local player there is no level to search, so the packet is dropped.
        if (Minecraft.m_91087_().f_91074_ == null)
            return;

        Player mainPlayer = Minecraft.m_91087_().f_91074_;
        List<? extends Player> players = mainPlayer.m_9236_().m_6907_();

        for (Player player : players) {
            // Players are matched by their name string. A player who has left or was never loaded
            // here is not found, so any entry for them stays in the collection.
            if (player.m_7755_().getString().equals(this.name)) {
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
        }


    }
}
