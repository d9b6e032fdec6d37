/*
 * A block that works as a one-slot car assembler and acts only on the server. Using it with a car
 * body in the main hand stores that body, but only when nothing is stored yet. Sneak-using it with
 * an empty hand gives back the stored part. Plain use with an empty hand spawns the matching car
 * two blocks up and empties the store. Stored parts live in one list on the block object, and
 * every placed crafter shares that object.
 */
package net.calsaro.blocks;

import java.util.ArrayList;

import net.calsaro.entity.Entities;
import net.calsaro.entity.jeepcar.CarJeepEntity;
import net.calsaro.entity.normalcar.CubeEntity;
import net.calsaro.entity.smallcar.CarSmallEntity;
import net.calsaro.items.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class CraftCrafter extends class_2248 {
    public CraftCrafter(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Bodies are added only while this list is empty, so it holds at most one entry.
     */
    private ArrayList<class_1792> items = new ArrayList<>();

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {

        // field_9236 is true on the logical client, so client calls skip all handling. Every path,
        // the client's included, returns field_5812.
        if (!player.method_37908().field_9236) {

            if (items.isEmpty()) {
                // Tests the selected main-hand item, then takes one item from the stack in the
                // hand that triggered the use. The body checks run in the order normal, small,
                // jeep, and the first match returns.
                if (player.method_31548().method_7391().method_7909().equals(ModItems.NORMAL_CAR_BODY) && !isHaveItem(ModItems.NORMAL_CAR_BODY)){
                    class_1799 itemStack = player.method_5998(hand);
                    itemStack.method_7934(1);
                    items.add(ModItems.NORMAL_CAR_BODY);

                    return class_1269.field_5812;
                }
                if (player.method_31548().method_7391().method_7909().equals(ModItems.SMALL_CAR_BODY) && !isHaveItem(ModItems.SMALL_CAR_BODY)){
                    class_1799 itemStack = player.method_5998(hand);
                    itemStack.method_7934(1);
                    items.add(ModItems.SMALL_CAR_BODY);

                    return class_1269.field_5812;
                }
                if (player.method_31548().method_7391().method_7909().equals(ModItems.JEEP_CAR_BODY) && !isHaveItem(ModItems.JEEP_CAR_BODY)){
                    class_1799 itemStack = player.method_5998(hand);
                    itemStack.method_7934(1);
                    items.add(ModItems.JEEP_CAR_BODY);

                    return class_1269.field_5812;
                }
            }
            // An empty main hand reports class_1802.field_8162 as its item, so both the retrieve
            // and spawn actions require an empty main hand.
            if (player.method_31548().method_7391().method_7909().equals(class_1802.field_8162)) {

                // Sneaking returns one stored part to the used hand, checked in the order normal,
                // small, jeep, engine. With nothing stored, control falls through to the final
                // return.
                if (player.method_5715()) {

                    if (isHaveItem(ModItems.NORMAL_CAR_BODY)) {
                        player.method_6122(hand, new class_1799(ModItems.NORMAL_CAR_BODY));
                        removeArrayItem(ModItems.NORMAL_CAR_BODY);

                        return class_1269.field_5812;
                    }
                    if (isHaveItem(ModItems.SMALL_CAR_BODY)) {
                        player.method_6122(hand, new class_1799(ModItems.SMALL_CAR_BODY));
                        removeArrayItem(ModItems.SMALL_CAR_BODY);

                        return class_1269.field_5812;
                    }
                    if (isHaveItem(ModItems.JEEP_CAR_BODY)) {
                        player.method_6122(hand, new class_1799(ModItems.JEEP_CAR_BODY));
                        removeArrayItem(ModItems.JEEP_CAR_BODY);

                        return class_1269.field_5812;
                    }
                    if (isHaveItem(ModItems.ENGINE)) {
                        player.method_6122(hand, new class_1799(ModItems.ENGINE));
                        removeArrayItem(ModItems.ENGINE);

                        return class_1269.field_5812;
                    }

                }
                else {

                        // Plain use spawns the car for the stored body and clears the list, so one
                        // body yields one car.
                        if (items.size() > 0) {
                        spawnCar(player, pos);
                        items.clear();
                        return class_1269.field_5812;
                    }


                }



            }

        }

        return class_1269.field_5812;
    }



    /**
     * Reads only items.get(0), so the caller must make sure the list is not empty. The car is
     * placed at the block's integer coordinates, two blocks up. A crafter at (10, 64, -5) spawns
     * the car at (10, 66, -5).
     */
    private void spawnCar(class_1657 player, class_2338 pos) {

        if (items.get(0).equals(ModItems.SMALL_CAR_BODY)) {
            CarSmallEntity car = new CarSmallEntity(Entities.SMALL_CAR, player.method_37908());
            car.method_20620(pos.method_10263(), pos.method_10264() + 2, pos.method_10260());
            player.method_37908().method_8649(car);
        }
        if (items.get(0).equals(ModItems.NORMAL_CAR_BODY)) {
            CubeEntity car = new CubeEntity(Entities.CUBE, player.method_37908());
            car.method_20620(pos.method_10263(), pos.method_10264() + 2, pos.method_10260());
            player.method_37908().method_8649(car);
        }
        if (items.get(0).equals(ModItems.JEEP_CAR_BODY)) {
            CarJeepEntity car = new CarJeepEntity(Entities.JEEP_CAR, player.method_37908());
            car.method_20620(pos.method_10263(), pos.method_10264() + 2, pos.method_10260());
            player.method_37908().method_8649(car);
        }
    }

    /**
     * Runs a linear equality search over the stored items.
     */
    private boolean isHaveItem(class_1792 item) {

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(item)) {
                return true;
            }

        }
        return false;
    }

    /**
     * Removes only the first equal entry and then stops.
     */
    private void removeArrayItem(class_1792 item) {

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(item)) {
                this.items.remove(i);
                break;
            }

        }

    }

}
