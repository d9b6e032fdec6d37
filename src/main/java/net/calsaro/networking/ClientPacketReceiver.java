/*
 * Keeps the client's copies of Dark.privateNames (keyed by name) and Dark.entitiesData (keyed by
 * uuid) in step with messages the server sends on the six ModMessage channels. init registers one
 * receiver per channel, and each receiver is wrapped so it runs on the client thread with a copied
 * buffer. Add handlers append an entry only when the key is not yet listed, check handlers
 * overwrite an existing entry and never append, and remove handlers delete the matched entry.
 * Incoming strings are split on Dark's separators and rebuilt into the stored label:value form,
 * with numeric fields parsed along the way.
 */
package net.calsaro.networking;

import net.calsaro.Dark;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_634;

@Environment(EnvType.CLIENT)
public class ClientPacketReceiver {
    public static void init() {
        // Reached from ModMessage.registerC2SPacket only when the game runs in a client
        // environment; each channel is paired with the handler of the same kind.
        ClientPlayNetworking.registerGlobalReceiver(ModMessage.ADD, onClientThread(ClientPacketReceiver::addPacket));
        ClientPlayNetworking.registerGlobalReceiver(ModMessage.ADD_ENTITY_DATA, onClientThread(ClientPacketReceiver::addEntityData));
        ClientPlayNetworking.registerGlobalReceiver(ModMessage.REMOVE, onClientThread(ClientPacketReceiver::removePacket));
        ClientPlayNetworking.registerGlobalReceiver(ModMessage.REMOVE_ENTITY_DATA, onClientThread(ClientPacketReceiver::removeEntityData));
        ClientPlayNetworking.registerGlobalReceiver(ModMessage.CHECK_FLOAT, onClientThread(ClientPacketReceiver::checkFloat));
        ClientPlayNetworking.registerGlobalReceiver(ModMessage.CHECK_ENTITY_DATA, onClientThread(ClientPacketReceiver::checkEntitiesData));
    }

    /**
     * Receivers are called on the network thread; the handler runs on the client thread instead, where
     * the tick reads the same lists, with a copy of the packet's data.
     */
    private static ClientPlayNetworking.PlayChannelHandler onClientThread(ClientPlayNetworking.PlayChannelHandler handler) {
        return (client, networkHandler, buf, responseSender) -> {
            // The copy is taken synchronously, so the deferred handler reads its own buffer rather
            // than the one handed to this receiver, which it only reaches after this lambda has
            // returned.
            class_2540 copy = PacketByteBufs.copy(buf);
            client.execute(() -> handler.receive(client, networkHandler, copy, responseSender));
        };
    }

    private static void removePacket(class_310 minecraftClient, class_634 clientPlayNetworkHandler, class_2540 packetByteBuf, PacketSender packetSender) {
        // The payload is just the plain name, as Packets.remove broadcasts it.
        String receivedValue = packetByteBuf.method_19772();

        int i = Dark.getNames(receivedValue);
        // getNames gives -1 for an unknown name, and both bounds are checked so remove(int) never
        // gets an index at or past the end. Removal shifts later entries down, so indexes are
        // looked up fresh on every message.
        if (i < Dark.privateNames.size() && i != -1) {
            Dark.privateNames.remove(i);
        }
    }

    private static void addPacket(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        String data;

        data = buf.method_19772();

        // Fields are read by position, not by label. part[0] is skipped, and parts 1 to 17 are
        // name, float, mouse, w, a, s, d, ct, gear, starttime, wand, state, mouse2, morph, lookx,
        // looky and v, in the order Packets writes them. Fewer than 18 parts throws
        // ArrayIndexOutOfBoundsException before anything is stored.
        String[] part = data.split(Dark.bSplitNames);

        String name = part[1];
        String mouse = part[3];
        String mouse2 = part[13];
        String morph = part[14];

        String bw = part[4];
        String ba = part[5];
        String bs = part[6];
        String bd = part[7];

        String v = part[17];

        // Numbers are parsed and written back, which normalises them: a received float "0" is
        // stored as "0.0". A non-numeric field throws NumberFormatException, and nothing is added.
        float f = Float.parseFloat(part[2]);

        int ct = Integer.parseInt(part[8]);
        int gear = Integer.parseInt(part[9]);
        int starttime = Integer.parseInt(part[10]);
        int wand = Integer.parseInt(part[11]);
        int state = Integer.parseInt(part[12]);

        float lookx = Float.parseFloat(part[15]);
        float looky = Float.parseFloat(part[16]);

        int i = Dark.getNames(name);
        // Only an unknown name is appended; a repeated add leaves the current entry untouched, so
        // changes must arrive through checkFloat.
        if (i == -1) {
            // The stored form drops the separators and keeps the bare labels, in the same field
            // order as the message.
            Dark.privateNames.add("n:" + name + "float:" + f + "mouse:" + mouse + "w:" + bw + "a:" + ba
                            + "s:" + bs + "d:" + bd + "ct:" + ct + "gear:" + gear + "starttime:" + starttime + "wand:" + wand
                            + "state:" + state + "mouse2:" + mouse2 + "morph:" + morph
                            + "lookx:" + lookx + "looky:" + looky + "v:" + v
            );
        }
    }

    private static void checkFloat(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        String data = buf.method_19772();

        // Same 18-part positional layout as addPacket.
        String[] part = data.split(Dark.bSplitNames);

        String name = part[1];
        String mouse = part[3];
        String mouse2 = part[13];
        String morph = part[14];

        String bw = part[4];
        String ba = part[5];
        String bs = part[6];
        String bd = part[7];

        String v = part[17];

        float f = Float.parseFloat(part[2]);

        int ct = Integer.parseInt(part[8]);
        int gear = Integer.parseInt(part[9]);
        int starttime = Integer.parseInt(part[10]);
        int wand = Integer.parseInt(part[11]);
        int state = Integer.parseInt(part[12]);

        float lookx = Float.parseFloat(part[15]);
        float looky = Float.parseFloat(part[16]);

        int i = Dark.getNames(name);
        // Unlike addPacket, an unknown name is ignored rather than appended, so this only updates
        // entries that an earlier add created.
        if (i < Dark.privateNames.size() && i != -1) {
            Dark.privateNames.set(i, "n:" + name + "float:" + f + "mouse:" + mouse + "w:" + bw + "a:" + ba
                    + "s:" + bs + "d:" + bd + "ct:" + ct + "gear:" + gear + "starttime:" + starttime + "wand:" + wand
                    + "state:" + state + "mouse2:" + mouse2 + "morph:" + morph
                    + "lookx:" + lookx + "looky:" + looky + "v:" + v
            );
        }
    }

    public static void removeEntityData(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        String data;

        data = buf.method_19772();

        // The payload is the bare uuid sent by Packets.removeEntityData. There is only the -1 test
        // here, with no upper-bound check as in removePacket.
        int i = Dark.getEntityUUID(data);
        if (i != -1) {
            Dark.entitiesData.remove(i);
        }
    }

    public static void addEntityData(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        String data;

        data = buf.method_19772();
        // Entity messages use Dark.bEData. part[0] is skipped, and parts 1 to 9 are uuid, riding,
        // started, time, water, oil, look, gear and color, so at least 10 parts are needed.
        String[] part = data.split(Dark.bEData);
        String uuid = part[1];
        String riding = part[2];
        String started = part[3];
        int time = Integer.parseInt(part[4]);
        int water = Integer.parseInt(part[5]);
        int oil = Integer.parseInt(part[6]);
        int look = Integer.parseInt(part[7]);
        int gear = Integer.parseInt(part[8]);
        int color = Integer.parseInt(part[9]);

        int i = Dark.getEntityUUID(uuid);
        // Appended only for an unknown uuid; later values arrive through checkEntitiesData.
        if (i == -1) {
            Dark.entitiesData.add("uuid:" + uuid + "riding:" + riding + "started:" + started
                    + "time:" + time + "water:" + water + "oil:" + oil + "look:" + look + "gear:" + gear
                    + "color:" + color
            );
        }
    }

    public static void checkEntitiesData(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        String data = buf.method_19772();

        // Same 10-part layout as addEntityData.
        String[] part = data.split(Dark.bEData);
        String uuid = part[1];
        String isRiding = part[2];
        String startTime = part[3];
        int time = Integer.parseInt(part[4]);
        int water = Integer.parseInt(part[5]);
        int oil = Integer.parseInt(part[6]);
        int look = Integer.parseInt(part[7]);
        int gear = Integer.parseInt(part[8]);
        int color = Integer.parseInt(part[9]);

        int i = Dark.getEntityUUID(uuid);
        // Replaces the entry only for an index that is neither -1 nor at or past the size; an
        // unknown uuid is dropped, not appended.
        if (!(i >= Dark.entitiesData.size() || i == -1)) {
            Dark.entitiesData.set(i, "uuid:" + uuid + "riding:" + isRiding + "started:" + startTime
                            + "time:" + time + "water:" + water + "oil:" + oil + "look:" + look + "gear:" + gear
                            + "color:" + color
            );
        }
    }
}
