/*
 * Server side of the sync. Each handler updates the server's Dark.privateNames or
 * Dark.entitiesData and then rebroadcasts to connected players through sendToClient, which maps
 * its four flags to one of the six channels. add creates name records with default values, remove
 * deletes them and checkFloat replaces them; entity records follow the same pattern through
 * addEntityData, removeEntityData and checkEntitiesData. Outgoing messages use b-prefixed labels
 * that receivers split on Dark.bSplitNames or Dark.bEData, while stored entries keep bare labels
 * and are read back with Dark.eData.
 */
package net.calsaro.networking;

import net.calsaro.Dark;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class Packets {
    public static void add(MinecraftServer server, class_3222 player, class_3244 serverPlayNetworkHandler, class_2540 packetByteBuf, PacketSender packetSender) {
        String name;

        name = packetByteBuf.method_19772();
        // Dark.name is overwritten with whichever name arrived last, by both add and remove.
        Dark.name = name;

        int i = Dark.getNames(name);
        // A new name gets a default record: float 0, every key off, gear 1, lookx and looky 1,
        // morph null.
        if (i == -1) {
            Dark.privateNames.add("n:" + name + "float:0mouse:offw:offa:offs:offd:offct:0gear:1starttime:0wand:0state:0mouse2:offmorph:nulllookx:1looky:1v:off");
        }

        // The default record goes to every player, the sender included, even when the name was
        // already listed; a client holding that name ignores the add.
        for (class_3222 serverPlayer : server.method_3760().method_14571()) {
            // All four flags false selects the ADD channel.
            sendToClient(serverPlayer, "bn:"+name+"bfloat:0bmouse:offbw:offba:offbs:offbd:offbct:0bgear:1bstarttime:0bwand:0bstate:0bmouse2:offbmorph:nullblookx:1blooky:1bv:off", false,false,false,false);
        }
    }

    public static void remove(MinecraftServer server, class_3222 player, class_3244 serverPlayNetworkHandler, class_2540 packetByteBuf, PacketSender packetSender) {
        String name;

        name = packetByteBuf.method_19772();
        Dark.name = name;

        int i = Dark.getNames(name);
        // This test also passes for -1, so the removal broadcast goes out whether or not the name
        // was found; only the inner -1 test guards the list removal.
        if (i < Dark.privateNames.size()) {
            if (i != -1) {
                Dark.privateNames.remove(i);
            }

            for (class_3222 serverPlayer : server.method_3760().method_14571()) {
                // remove true with the other flags false selects REMOVE, carrying just the name.
                sendToClient(serverPlayer, name, true,false,false,false);
            }
        }
    }

    /**
     * Writes data as the only string in a new buffer and picks the channel from the flags. With
     * addData, remove picks REMOVE_ENTITY_DATA and otherwise ADD_ENTITY_DATA. Without it, setFloat
     * wins over setName, which wins over remove, giving CHECK_FLOAT, CHECK_ENTITY_DATA, REMOVE or
     * ADD. For example (true,false,false,true) sends on REMOVE_ENTITY_DATA, and
     * (false,true,true,false) on CHECK_FLOAT.
     */
    public static void sendToClient(class_3222 player, String data, boolean remove, boolean setName, boolean setFloat, boolean addData) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10814(data);
        if (addData) {
            if (remove) {
                ServerPlayNetworking.send(player, ModMessage.REMOVE_ENTITY_DATA, buf);
            } else {
                ServerPlayNetworking.send(player, ModMessage.ADD_ENTITY_DATA, buf);
            }
        } else {
            if (setFloat) {
                ServerPlayNetworking.send(player, ModMessage.CHECK_FLOAT, buf);
            } else if (setName){
                ServerPlayNetworking.send(player, ModMessage.CHECK_ENTITY_DATA, buf);
            } else if (remove) {
                ServerPlayNetworking.send(player, ModMessage.REMOVE, buf);
            } else {
                ServerPlayNetworking.send(player, ModMessage.ADD, buf);
            }
        }
    }

    public static void addEntityData(MinecraftServer server, class_3222 player, class_3244 serverPlayNetworkHandler, class_2540 packetByteBuf, PacketSender packetSender) {
        String uuid;

        uuid = packetByteBuf.method_19772();

        int i = Dark.getEntityUUID(uuid);
        // A new uuid gets defaults: not riding, not started, zero time, water, oil, look and gear,
        // color 1.
        if (i == -1) {
            Dark.entitiesData.add("uuid:"+uuid+"riding:false"+"started:false"+"time:0"+"water:0"+"oil:0"+"look:0"+"gear:0"+"color:1");
        }

        // i still holds the lookup from before the add, so a uuid appended just now is not
        // broadcast on this call; only a request for an already listed uuid sends its stored
        // record to every player.
        if (i != -1) {
            for (class_3222 serverPlayer : server.method_3760().method_14571()) {
                // The stored record is split with Dark.eData and relabelled with b prefixes; its
                // ints are parsed again, so a malformed stored value throws NumberFormatException
                // here.
                String[] part = Dark.entitiesData.get(i).split(Dark.eData);
                uuid = part[1];
                String riding = part[2];
                String started = part[3];
                int time = Integer.parseInt(part[4]);
                int water = Integer.parseInt(part[5]);
                int oil = Integer.parseInt(part[6]);
                int look = Integer.parseInt(part[7]);
                int gear = Integer.parseInt(part[8]);
                int color = Integer.parseInt(part[9]);
                sendToClient(serverPlayer, "buuid:" + uuid + "briding:" + riding + "bstarted:" + started
                        + "btime:" + time + "bwater:" + water + "boil:" + oil + "blook:" + look + "bgear:" + gear
                        + "bcolor:" + color, false,false,false,true);
            }
        }
    }

    public static void removeEntityData(MinecraftServer server, class_3222 player, class_3244 serverPlayNetworkHandler, class_2540 packetByteBuf, PacketSender packetSender) {
        String uuid;

        uuid = packetByteBuf.method_19772();

        int i = Dark.getEntityUUID(uuid);
        // The record is removed only if found, but the broadcast below runs either way.
        if (i != -1) {
            Dark.entitiesData.remove(i);
        }

        // Every player but the one who sent it is told.
        for (class_3222 serverPlayer : server.method_3760().method_14571()) {
            if (!serverPlayer.equals(player)) {
                // remove and addData true selects REMOVE_ENTITY_DATA, carrying the bare uuid.
                sendToClient(serverPlayer, uuid, true,false,false,true);
            }
        }
    }

    public static void checkFloat(MinecraftServer server, class_3222 player, class_3244 serverPlayNetworkHandler, class_2540 packetByteBuf, PacketSender packetSender) {
        String data;

        data = packetByteBuf.method_19772();

        // Same 18-part positional layout the client expects. Numbers are re-parsed, so a float
        // sent as "2" is stored and rebroadcast as "2.0".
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
        // An unknown name, or any index not below the size, leads to neither a store nor a
        // broadcast.
        if (i < Dark.privateNames.size()) {
            if (i != -1) {
                Dark.privateNames.set(i, "n:" + name + "float:" + f + "mouse:" + mouse + "w:" + bw + "a:" + ba
                        + "s:" + bs + "d:" + bd + "ct:" + ct + "gear:" + gear + "starttime:" + starttime + "wand:" + wand
                        + "state:" + state + "mouse2:" + mouse2 + "morph:" + morph
                        + "lookx:" + lookx + "looky:" + looky + "v:" + v
                );
                // Sent to every player, the sender included, on CHECK_FLOAT through setFloat true.
                for (class_3222 serverPlayer : server.method_3760().method_14571()) {
                    sendToClient(serverPlayer, "bn:" + name + "bfloat:" + f + "bmouse:" + mouse + "bw:" + bw + "ba:" + ba + "bs:"
                                    + bs + "bd:" + bd + "bct:" + ct + "bgear:" + gear + "bstarttime:" + starttime + "bwand:" + wand
                                    + "bstate:" + state + "bmouse2:" + mouse2 + "bmorph:" + morph + "blookx:" + lookx + "blooky:"
                                    + looky + "bv:" + v,
                            false,false, true, false);
                }
            }
        }
    }

    public static void checkEntitiesData(MinecraftServer server, class_3222 player, class_3244 serverPlayNetworkHandler, class_2540 packetByteBuf, PacketSender packetSender) {
        String data = packetByteBuf.method_19772();

        // Entity update in the 10-part Dark.bEData layout used by the client handlers.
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
        // An unknown uuid changes nothing and sends nothing.
        if (i < Dark.entitiesData.size()) {
            if (i != -1) {
                Dark.entitiesData.set(i, "uuid:" + uuid + "riding:" + isRiding + "started:" + startTime
                                + "time:" + time + "water:" + water + "oil:" + oil + "look:" + look + "gear:" + gear
                                + "color:" + color
                );

                // Broadcast every stored entity's data to the players other than the sender
                for (int ii = 0; ii < Dark.entitiesData.size(); ii++) {
                    // Each stored record is parsed with Dark.eData into the same variables that
                    // held the received fields, so after the loop they hold the last record's
                    // values.
                    String[] part2 = Dark.entitiesData.get(ii).split(Dark.eData);
                    uuid = part2[1];
                    isRiding = part2[2];
                    startTime = part2[3];
                    time = Integer.parseInt(part2[4]);
                    water = Integer.parseInt(part2[5]);
                    oil = Integer.parseInt(part2[6]);
                    look = Integer.parseInt(part2[7]);
                    gear = Integer.parseInt(part2[8]);
                    color = Integer.parseInt(part2[9]);
                    // For N stored records and P players this sends N times (P minus 1) messages,
                    // all on CHECK_ENTITY_DATA through setName true; 3 records and 4 players give
                    // 9.
                    for (class_3222 serverPlayer : server.method_3760().method_14571()) {
                        if (!serverPlayer.equals(player)) {
                            sendToClient(serverPlayer, "buuid:" + uuid + "briding:" + isRiding + "bstarted:" + startTime
                                            + "btime:" + time + "bwater:" + water + "boil:" + oil + "blook:" + look + "bgear:" + gear
                                            + "bcolor:" + color,
                                    false,true, false, false);
                        }
                    }
                }
            }
        }
    }
}
