/*
 * Sets up the mod's common and client-side hooks and holds static state that other classes read
 * and write, such as the speed value, per-player record lists and the label strings used to split
 * those records. onInitialize blanks the names table, registers client-to-server packets, adds
 * client-only tick handlers and key bindings, then registers items, blocks, item group, sounds and
 * entities. Records in privateNames and entitiesData are single strings whose fields follow labels
 * such as "n:" or "uuid:". getNames and getEntityUUID find a record by its first field, and
 * sendPrivateNamesPacket uses that lookup to choose between add and remove.
 */
package net.calsaro;

import java.util.ArrayList;

import net.calsaro.blocks.ModBlocks;
import net.calsaro.entity.Car;
import net.calsaro.entity.Entities;
import net.calsaro.entity.normalcar.CubeEntity;
import net.calsaro.itemGroup.DarkGroup;
import net.calsaro.items.ModItems;
import net.calsaro.networking.ModMessage;
import net.calsaro.sounds.ModSounds;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import net.minecraft.class_5599;
import net.minecraft.class_584;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Dark implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("calsaro");

    public static final String MOD_ID = "calsaro";
    public static String name;
    public static class_1297 entity1 = null;
    public static class_1657 morpher = null;

    public static class_315 options;


    public static String mouse = "off";
    public static String mouse2 = "off";

    class_304 raiseSpeedKey;
    class_304 lowerSpeedKey;
    class_304 clutchKey;

    public static boolean n = false;


    public static ArrayList<String> privateNames = new ArrayList<>();
    public static ArrayList<String> entitiesData = new ArrayList<>();

    public static class_2960 NAMES_ARRAY = new class_2960("names_array");
    /**
     * Holds 10000 slots. onInitialize sets each one to the empty string so that readers never see
     * null.
     */
    public static String[] names = new String[10000];

    public static ArrayList<Car> cuube = new ArrayList<>();

    public static float aFloat = 0f;
    public static int activeWandAction = 0;

    /**
     * split treats this as a regular expression, and the | marks are alternation, so a record is
     * cut at every label. For example, "uuid:1234riding:true..." splits into "", "1234", "true",
     * and so on, which puts the uuid at index 1.
     */
    public static String eData = "uuid:|riding:|started:|time:|water:|oil:|look:|gear:|color:";
    /**
     * Player records use the same scheme, so after splitting, index 1 is the text that follows
     * "n:".
     */
    public static String splitName = "n:|float:|mouse:|w:|a:|s:|d:|ct:|gear:|starttime:|wand:|state:|mouse2:|morph:|lookx:|looky:|v:";
    public static String bEData = "buuid:|briding:|bstarted:|btime:|bwater:|boil:|blook:|bgear:|bcolor:";
    public static String bSplitNames = "bn:|bfloat:|bmouse:|bw:|ba:|bs:|bd:|bct:|bgear:|bstarttime:|bwand:|bstate:|bmouse2:|bmorph:|blookx:|blooky:|bv:";


    public static int normalPlayerState = 0;
    public static int ghostPlayerState = 1;

    /**
     * Starts as 0 (normalPlayerState), and 1 marks the ghost state.
     */
    public static int playerState = normalPlayerState;
    public static class_2338 blockDeadPos = null;

    public static ArrayList<CubeEntity> cube = new ArrayList<>();

    public static class_1309 ENTITY;

    /**
     * Fetches the entity model loader from the client singleton, so this works only on the client.
     */
    private static class_5599 getEntityModelLoader() {
        return class_310.method_1551().method_31974();
    }

    public static class_5599 loader;

    public static boolean v = false;

    @Override
    public void onInitialize() {

        // Fills the table before anything can read it, because Java leaves the slots of a new
        // String array null.
        for (int i = 0; i < names.length; i++) {
            names[i] = "";
        }

        ModMessage.registerC2SPacket();

        // Tick events and key bindings are the client's: a dedicated server has neither class.
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            ClientTickEvents.END_CLIENT_TICK.register(client -> {
                boolean n = client.field_1690.field_1904.method_1434();
                if (n) {
                    // Ray-casts 2 blocks from the local player with no partial tick and ignoring
                    // fluids. Only a block hit is inspected further.
                    class_239 hitResult = class_310.method_1551().field_1724.method_5745(2, 0f, false);

                    if (hitResult.method_17783() ==  class_239.class_240.field_1332) {
                        class_3965 bl = (class_3965) hitResult;
                        if (class_310.method_1551().field_1724.method_37908().method_8320(bl.method_17777()).method_26204() == class_2246.field_10340) {
                        }
                    }
                }


            });
            raiseSpeedKey = KeyBindingHelper.registerKeyBinding(new class_304(
                    "key.examplemod.mykey1", // The translation key of the keybinding's name
                    class_3675.class_307.field_1668, // The keyboard type
                    61, // The keycode for the = key
                    "category.examplemod.mykey1" // The translation key of the keybinding's category.
            ));
            lowerSpeedKey = KeyBindingHelper.registerKeyBinding(new class_304(
                    "key.examplemod.mykey", // The translation key of the keybinding's name
                    class_3675.class_307.field_1668, // The keyboard type
                    45, // The keycode for the - key
                    "category.examplemod.mykey" // The translation key of the keybinding's category.
            ));

            clutchKey = KeyBindingHelper.registerKeyBinding(new class_304(
                    "key.examplemod.mykey2", // The translation key of the keybinding's name
                    class_3675.class_307.field_1668, // The keyboard type
                    86, // The keycode for the V key
                    "category.examplemod.mykey2" // The translation key of the keybinding's category.
            ));

            ClientTickEvents.END_CLIENT_TICK.register(client -> {

                // Copies whether the clutch key is held this tick into the static v.
                v = clutchKey.method_1434();

                // method_1436 consumes one queued press per call, so the while loop drains every
                // press made since the last tick. The value goes to the action bar (second
                // argument true) as a raw double. Starting from 0.6, two presses give
                // 0.7999999999999999 rather than 0.8.
                while (raiseSpeedKey.method_1436()) {
                    mSpeed += 0.1;
                    client.field_1724.method_7353(class_2561.method_43470(mSpeed+""),true);
                }
                while (lowerSpeedKey.method_1436()) {
                    mSpeed -= 0.1;
                    client.field_1724.method_7353(class_2561.method_43470(mSpeed+""),true);

                    // This n is the static Dark.n, because the first handler's n is local to that
                    // lambda. Each lower-speed press flips it.
                    n = !n;

                    if (n) {
                    };
                }
            });
        }

        // These registrations run on both sides, after the client-only block.
        ModItems.register();
        ModBlocks.register();
        DarkGroup.register();
        ModSounds.register();
        Entities.registerEntities();

        LOGGER.info("Hello Fabric world!");
    }

    /**
     * Does a linear search over privateNames, skips null entries, and compares the text between
     * the first and second labels. For "n:Alexfloat:1.0...", split yields "", "Alex", ..., so
     * part[1] is Alex. Returns the first matching index, or -1 if none matches. An entry
     * containing no label splits into one part, and part[1] then throws.
     */
    public static int getNames(String name) {
        int index = -1;

        for (int i = 0; i < privateNames.size(); i++) {

            if (privateNames.get(i) != null) {

                String[] part = privateNames.get(i).split(Dark.splitName);

                String entryName = part[1];

                if (entryName.equals(name)) {
                    index = i;
                    break;
                }

            }

        }

        return index;
    }

    /**
     * Runs the same search over entitiesData with the eData labels, so index 1 is the text after
     * "uuid:". Returns -1 when no entry matches.
     */
    public static int getEntityUUID(String uuid) {
        int index = -1;

        for (int i = 0; i < Dark.entitiesData.size(); i++) {

            if (Dark.entitiesData.get(i) != null) {

                String[] part = Dark.entitiesData.get(i).split(Dark.eData);

                String entryUuid = part[1];

                if (entryUuid.equals(uuid)) {
                    index = i;
                    break;
                }

            }

        }

        return index;
    }

    public static class_584 model = null;

    public static ArrayList<CubeEntity> cubeEntities = new ArrayList<>();
    public static ArrayList<Car> cubeEntities2 = new ArrayList<>();

    public static double mSpeed = 0.6;

    /**
     * Works as a client-side toggle. It writes the name to a new buffer, then sends REMOVE if
     * getNames finds the name and ADD otherwise. privateNames itself is not changed here.
     */
    public static void sendPrivateNamesPacket(String name) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10814(name);

        int i = getNames(name);

        if (i != -1) {
            ClientPlayNetworking.send(ModMessage.REMOVE, buf);
        }
        else {
            ClientPlayNetworking.send(ModMessage.ADD, buf);
        }

    }

    /**
     * Ray-casts range blocks from p with no partial tick and no fluids. Returns true only when a
     * block is hit and the block at that position is not class_2246.field_10124. A miss returns
     * false.
     */
    public static boolean checkBlock(class_1657 p, double range) {

        class_239 hitResult = p.method_5745(range, 0f, false);

        if (hitResult.method_17783() ==  class_239.class_240.field_1332) {

            class_3965 bl = (class_3965) hitResult;

            if (p.method_37908().method_8320(bl.method_17777()).method_26204() != class_2246.field_10124) {
                return true;
            }else {
                return false;
            }
        }

        return false;
    }


}
