/*
 * Builds the jeep's part tree and poses it every frame from the entity's state.
 * getTexturedModelData lays out a tree rooted at "body" on a 256 by 256 texture, and the
 * constructor fetches the parts it later changes by the same names, so the names on both sides
 * must match. Each call to method_2819 first resets all parts and then drives the wheel, walk,
 * gear and engine animations. It moves body and the gear lever for the ground below, the wheel
 * state and the selected gear, sets which wheel, water and engine parts show, and tilts the pedals
 * from the rider's stored input. method_2828 draws only body, which carries every other part with
 * it.
 */
package net.calsaro.entity.jeepcar;

import net.calsaro.Dark;
import net.calsaro.entity.Animations;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Typed on CarJeepEntity because method_2819 reads its public animation states and steering
 * fields, and writes wheelRace back to it.
 */
public class CarJeepEntityModel<T extends CarJeepEntity> extends class_5597<T> {

    /**
     * Only the parts that method_2819 or checkGas change are held in fields; seat, glass and cir
     * stay under body and are never touched directly.
     */
    private final class_630 body;
    private final class_630 gear;
    private final class_630 wheels;
    /**
     * One of three water markers; method_2819 hides all three on every call and then shows at most
     * the one that matches getWater().
     */
    private final class_630 water1;
    private final class_630 water2;
    private final class_630 water3;
    private final class_630 engine;
    /**
     * Pedal parts that checkGas tilts to -0.2 when the rider's stored record marks that input as
     * "true".
     */
    private final class_630 gas;
    private final class_630 brake;
    private final class_630 clutch;

    /**
     * Follows the tree built by getTexturedModelData: gear, wheel, engine, gas, brake and clutch
     * are direct children of body, while w1 to w3 sit one level deeper under water, so these
     * lookups must keep that nesting.
     */
    public CarJeepEntityModel(class_630 root) {
        this.body = root.method_32086("body");
        this.gear = this.body.method_32086("gear");
        this.wheels = this.body.method_32086("wheel");
        this.water1 = this.body.method_32086("water").method_32086("w1");
        this.water2 = this.body.method_32086("water").method_32086("w2");
        this.water3 = this.body.method_32086("water").method_32086("w3");
        this.engine = this.body.method_32086("engine");
        this.gas = this.body.method_32086("gas");
        this.brake = this.body.method_32086("brake");
        this.clutch = this.body.method_32086("clutch");
    }

    /**
     * Each method_32101 sets the texture offset for the method_32098 boxes after it, and each box
     * gives its start corner and then its size; the first body box, for example, spans x -18 to
     * 15, y -13 to -3 and z -30 to 51 before body's pivot of (2, 19, -7) is applied.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        class_5610 body = modelPartData.method_32117("body", class_5606.method_32108().method_32101(0, 0)
                .method_32098(-18.0F, -13.0F, -30.0F, 33.0F, 10.0F, 81.0F, new class_5605(0.0F))
                .method_32101(147, 67)
                .method_32098(-18.0F, -19.0F, -16.0F, 33.0F, 6.0F, 1.0F, new class_5605(0.0F))
                .method_32101(87, 169)
                .method_32098(-16.0F, -36.0F, 49.0F, 29.0F, 23.0F, 2.0F, new class_5605(0.0F))
                .method_32101(34, 165)
                .method_32098(13.0F, -36.0F, 45.0F, 2.0F, 23.0F, 6.0F, new class_5605(0.0F))
                .method_32101(36, 167)
                .method_32098(13.0F, -36.0F, -15.0F, 2.0F, 23.0F, 4.0F, new class_5605(0.0F))
                .method_32101(36, 167)
                .method_32098(13.0F, -33.0F, 15.0F, 2.0F, 15.0F, 4.0F, new class_5605(0.0F))
                .method_32101(-16, 115)
                .method_32098(13.0F, -36.0F, -11.0F, 2.0F, 3.0F, 56.0F, new class_5605(0.0F))
                .method_32101(-16, 115)
                .method_32098(13.0F, -18.0F, -11.0F, 2.0F, 5.0F, 56.0F, new class_5605(0.0F))
                .method_32101(36, 167)
                .method_32098(-18.0F, -36.0F, -15.0F, 2.0F, 23.0F, 4.0F, new class_5605(0.0F))
                .method_32101(36, 167)
                .method_32098(-18.0F, -33.0F, 15.0F, 2.0F, 15.0F, 4.0F, new class_5605(0.0F))
                .method_32101(34, 165)
                .method_32098(-18.0F, -36.0F, 45.0F, 2.0F, 23.0F, 6.0F, new class_5605(0.0F))
                .method_32101(-16, 115)
                .method_32098(-18.0F, -36.0F, -11.0F, 2.0F, 3.0F, 56.0F, new class_5605(0.0F))
                .method_32101(-16, 115)
                .method_32098(-18.0F, -18.0F, -11.0F, 2.0F, 5.0F, 56.0F, new class_5605(0.0F))
                .method_32101(-26, 65)
                .method_32098(-16.0F, -36.0F, -15.0F, 29.0F, 2.0F, 64.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, 19.0F, -7.0F));
        // gear has no boxes of its own; method_2819 moves this empty group by gear number, and its
        // child cube_r1, tilted by its own rotation, carries the visible lever boxes.
        class_5610 gear = body.method_32117("gear", class_5606.method_32108(),
                class_5603.method_32090(-16.0F, -12.0F, -10.0F));
        gear.method_32117("cube_r1", class_5606.method_32108().method_32101(63, 243)
                .method_32098(-3.0F, -14.0F, -11.0F, 3.0F, 2.0F, 3.0F, new class_5605(0.0F))
                .method_32101(226, 182)
                .method_32098(-2.0F, -13.0F, -10.0F, 1.0F, 9.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(9.0F, 7.0F, 8.0F, -0.3054F, 0.0F, 0.0F));
        // wheel groups the back and ward pairs, so hiding it in method_2819 hides all four wheel
        // boxes; each pair mirrors one box at x 15 with one at x -19.
        class_5610 wheel = body.method_32117("wheel", class_5606.method_32108(),
                class_5603.method_32090(0.0F, -1.0F, 0.0F));
        wheel.method_32117("back", class_5606.method_32108().method_32101(0, 231)
                .method_32098(15.0F, -8.0F, -6.0F, 1.0F, 13.0F, 12.0F, new class_5605(0.0F))
                .method_32101(0, 231)
                .method_32098(-19.0F, -8.0F, -6.0F, 1.0F, 13.0F, 12.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 1.0F, 29.0F));
        wheel.method_32117("ward", class_5606.method_32108().method_32101(0, 231)
                .method_32098(15.0F, -7.0F, -6.0F, 1.0F, 13.0F, 12.0F, new class_5605(0.0F))
                .method_32101(0, 231)
                .method_32098(-19.0F, -7.0F, -6.0F, 1.0F, 13.0F, 12.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 0.0F, -5.0F));

        // cir and its children are not kept in a field, so they always move with body and are
        // never posed on their own.
        class_5610 cir = body.method_32117("cir", class_5606.method_32108(),
                class_5603.method_32090(0.0F, 5.0F, -6.0F));
        cir.method_32117("cube_r2", class_5606.method_32108().method_32101(219, 193)
                .method_32098(-9.0F, -19.234F, -22.3572F, 2.0F, 8.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(7.0F, 0.0F, 0.0F, -0.6981F, 0.0F, 0.0F));

        cir.method_32117("wh", class_5606.method_32108().method_32101(60, 247)
                .method_32098(-5.0F, -4.0F, -1.0F, 10.0F, 6.0F, 1.0F, new class_5605(0.0F))
                .method_32101(65, 249)
                .method_32098(-2.0F, 3.0F, -1.0F, 4.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(71, 247)
                .method_32098(-4.0F, -5.0F, -1.0F, 4.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(63, 245)
                .method_32098(0.0F, -5.0F, -1.0F, 4.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(58, 244)
                .method_32098(-3.0F, -4.0F, -1.0F, 6.0F, 7.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(-1.0F, -27.0F, -3.0F));
        // engine is the part shown or hidden by getIsEngine; its two children cube_r3 and cube_r4
        // are tilted by rotations of opposite sign.
        class_5610 engine = body.method_32117("engine", class_5606.method_32108().method_32101(50, 238)
                .method_32098(-5.0F, -7.0F, -6.0F, 7.0F, 6.0F, 11.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -10.0F, -21.0F));
        engine.method_32117("cube_r3", class_5606.method_32108().method_32101(53, 237)
                .method_32098(-2.0F, -35.0F, -9.0F, 4.0F, 10.0F, 9.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 24.0F, 4.0F, 0.0F, 0.0F, -0.1745F));
        engine.method_32117("cube_r4", class_5606.method_32108().method_32101(54, 237)
                .method_32098(-7.0F, -35.0F, -9.0F, 4.0F, 10.0F, 9.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 24.0F, 4.0F, 0.0F, 0.0F, 0.2182F));
        // water and its children w1, w2 and w3 all sit at their parent's origin; at runtime only
        // their visibility changes.
        class_5610 water = body.method_32117("water", class_5606.method_32108(),
                class_5603.method_32090(0.0F, -2.0F, 0.0F));
        water.method_32117("w1", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        water.method_32117("w2", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        water.method_32117("w3", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // The seat holds three wide cushions at z -19, -3 and 13, and three rows of two backs at x
        // -16 and 1 for z -10, 6 and 22.
        body.method_32117("seat", class_5606.method_32108().method_32101(169, 182)
                .method_32098(-16.0F, -5.0F, -19.0F, 29.0F, 5.0F, 12.0F, new class_5605(0.0F))
                .method_32101(179, 186)
                .method_32098(1.0F, -16.0F, -10.0F, 12.0F, 11.0F, 3.0F, new class_5605(0.0F))
                .method_32101(179, 186)
                .method_32098(-16.0F, -16.0F, -10.0F, 12.0F, 11.0F, 3.0F, new class_5605(0.0F))
                .method_32101(179, 186)
                .method_32098(-16.0F, -16.0F, 6.0F, 12.0F, 11.0F, 3.0F, new class_5605(0.0F))
                .method_32101(179, 186)
                .method_32098(1.0F, -16.0F, 6.0F, 12.0F, 11.0F, 3.0F, new class_5605(0.0F))
                .method_32101(179, 186)
                .method_32098(-16.0F, -16.0F, 22.0F, 12.0F, 11.0F, 3.0F, new class_5605(0.0F))
                .method_32101(179, 186)
                .method_32098(1.0F, -16.0F, 22.0F, 12.0F, 11.0F, 3.0F, new class_5605(0.0F))
                .method_32101(170, 186)
                .method_32098(-16.0F, -5.0F, -3.0F, 29.0F, 5.0F, 12.0F, new class_5605(0.0F))
                .method_32101(170, 186)
                .method_32098(-16.0F, -5.0F, 13.0F, 29.0F, 5.0F, 12.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -13.0F, 14.0F));
        // gas, brake and clutch start with the same -0.7854 tilt and sit side by side at x 0, 4
        // and 8; the gas box is 7 long against 5 for the other two.
        body.method_32117("gas", class_5606.method_32108().method_32101(234, 0)
                .method_32098(-6.0F, -1.0F, -6.0F, 3.0F, 1.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));
        body.method_32117("brake", class_5606.method_32108().method_32101(236, 2)
                .method_32098(-6.0F, -1.0F, -4.0F, 3.0F, 1.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(4.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));
        body.method_32117("clutch", class_5606.method_32108().method_32101(236, 2)
                .method_32098(-6.0F, -1.0F, -4.0F, 3.0F, 1.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(8.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));
        // Every glass box has an x size of 0, so each is a flat 15 by 26 pane, two per side at x
        // 14 and -17.
        body.method_32117("glass", class_5606.method_32108().method_32101(119, 214)
                .method_32098(14.0F, 19.0F, -11.0F, 0.0F, 15.0F, 26.0F, new class_5605(0.0F))
                .method_32101(119, 214)
                .method_32098(14.0F, 19.0F, 19.0F, 0.0F, 15.0F, 26.0F, new class_5605(0.0F))
                .method_32101(119, 214)
                .method_32098(-17.0F, 19.0F, -11.0F, 0.0F, 15.0F, 26.0F, new class_5605(0.0F))
                .method_32101(119, 214)
                .method_32098(-17.0F, 19.0F, 19.0F, 0.0F, 15.0F, 26.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -52.0F, 0.0F));
        // The texture offsets above, which reach up to 236 across, are laid out against this 256
        // by 256 size.
        return class_5607.method_32110(modelData, 256, 256);
    }

    /**
     * Order matters here: the reset runs first, the air check sets body's offset before the wheel
     * check so a car without wheels ends at 28 rather than 27.7, and the water parts are hidden
     * before one is shown.
     */
    @Override
    public void method_2819(CarJeepEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Resets every part reached from body before any conditional assignment below, because
        // later steps such as the pedals, gear and body offset write values only in some branches
        // and must not keep values from an earlier frame.
        this.method_32008().method_32088().forEach(modelPart -> modelPart.method_41923());
        // A positive wheelRace steers with WHEEL_R, but only the exact values 0.6F and 1.0F act,
        // so any other positive value plays nothing here.
        if (entity.wheelRace > 0) {
            // At 0.6F the turn plays at speed wheelRace2 while method_43687() stays under 300, and
            // from 300 on it is held at speed 0; a value of 150 keeps playing, while 320 freezes.
            if (entity.wheel.method_43687() < 300 && entity.wheelRace == 0.6F) {
                this.method_43782(entity.wheel, Animations.WHEEL_R, ageInTicks, entity.wheelRace2);
            }
            if (entity.wheel.method_43687() >= 300 && entity.wheelRace == 0.6F) {
                this.method_43782(entity.wheel, Animations.WHEEL_R, ageInTicks, 0.0f);

            }
            // At 1.0F the same animation runs at -wheelRace2 to turn back; once method_43687()
            // lies in 0 to 99, the model itself clears wheelRace to 0 and calls method_41325 on
            // the state, so the next frame skips this branch.
            if (entity.wheelRace == 1.0F) {
                this.method_43782(entity.wheel, Animations.WHEEL_R, ageInTicks, -entity.wheelRace2);
                if (entity.wheel.method_43687() >= 0 && entity.wheel.method_43687() <= 99) {
                    entity.wheelRace = 0.0f;
                    entity.wheel.method_41325();
                }
            }
        }
        // Mirror of the branch above, using WHEEL_L and keyed on exactly -0.6F and -1.0F.
        if (entity.wheelRace < 0) {
            if (entity.wheel.method_43687() < 300 && entity.wheelRace == -0.6F) {
                this.method_43782(entity.wheel, Animations.WHEEL_L, ageInTicks, entity.wheelRace2);
            }
            if (entity.wheel.method_43687() >= 300 && entity.wheelRace == -0.6F) {
                this.method_43782(entity.wheel, Animations.WHEEL_L, ageInTicks, 0.0f);
            }
            if (entity.wheelRace == -1.0F) {
                this.method_43782(entity.wheel, Animations.WHEEL_L, ageInTicks, -entity.wheelRace2);
                if (entity.wheel.method_43687() >= 0 && entity.wheel.method_43687() <= 99) {
                    entity.wheelRace = 0.0f;
                    entity.wheel.method_41325();
                }
            }
        }
        // Walk speed follows race, and engine start runs at 1 plus race, so a race of 0.5 plays it
        // at 1.5.
        this.method_43782(entity.walk, Animations.WALK, ageInTicks, entity.race);
        this.wheels.field_3665 = entity.getWheels();
        this.method_43782(entity.gear1, Animations.GEAR1, ageInTicks, 1.0F);
        this.method_43782(entity.startEngine, Animations.ENGINE_START, ageInTicks, 1F + entity.race);

        // Reads the block one step below the entity's block position; when that block is air
        // (class_2246.field_10124), body gets -0.35 in field_3654 and 27.7 in field_3656.
        class_2248 block = entity.method_37908().method_8320(entity.method_24515().method_10087(1)).method_26204();
        if (block.equals(class_2246.field_10124)) {
            this.body.field_3654 = -0.35F;
            body.field_3656 = 27.7f;
        }

        // Gear 0 leaves the lever as the reset left it. Gears 1 to 6 set field_3657 from px = -17
        // plus 2, 0 or -2 (gear 1 gives -15, gear 3 gives -17, gear 5 gives -19), with field_3654
        // at 0.5 for odd gears and -0.5 for even ones. Any other value matches no case.
        if (entity.getGear() != 0) {
            int px = -17;
            if (entity.getGear() == 1) {
                gear.field_3654 = 0.5F;
                gear.field_3657 = px + 2.0F;
            }
            if (entity.getGear() == 2) {
                gear.field_3654 = -0.5F;
                gear.field_3657 = px + 2.0F;
            }
            if (entity.getGear() == 3) {
                gear.field_3654 = 0.5F;
                gear.field_3657 = px;
            }
            if (entity.getGear() == 4) {
                gear.field_3654 = -0.5F;
                gear.field_3657 = px;
            }
            if (entity.getGear() == 5) {
                gear.field_3654 = 0.5F;
                gear.field_3657 = px - 2.0F;
            }
            if (entity.getGear() == 6) {
                gear.field_3654 = -0.5F;
                gear.field_3657 = px - 2.0F;
            }
        }
        // Runs after the air check, so a car without wheels ends with field_3656 at 28 even when
        // 27.7 was just set.
        if (!entity.getWheels()) {
            this.body.field_3656 = 28f;
        }
        // All three are hidden first, so a getWater() of 0 or above 3 shows none, and each value
        // from 1 to 3 shows exactly one.
        water1.field_3665 = false;
        water2.field_3665 = false;
        water3.field_3665 = false;
        if (entity.getWater() == 1) {
            this.water1.field_3665 = true;
        }
        if (entity.getWater() == 2) {
            this.water2.field_3665 = true;
        }
        if (entity.getWater() == 3) {
            this.water3.field_3665 = true;
        }
        engine.field_3665 = entity.getIsEngine();
        // Runs last, so pedal tilts are applied on top of the reset pose for this frame.
        checkGas(entity);
    }

    /**
     * Only body is drawn; every other part descends from body, so it is drawn through it with the
     * same light, overlay and colour.
     */
    @Override
    public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        this.body.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
    }

    /**
     * Returns body as the root; the reset pass at the start of method_2819 walks the tree from
     * here.
     */
    public class_630 method_32008() {
        return body;
    }

    /**
     * Finds the rider's stored record in Dark.privateNames by name and tilts gas, brake and clutch
     * for fields 4, 6 and 17; without a rider, or when getNames returns -1, no pedal is changed.
     */
    public void checkGas(CarJeepEntity entity) {
        if (entity.method_31483() != null) {
            // Expects the rider returned by method_31483 to be a class_1657.
            class_1657 player = (class_1657) entity.method_31483();
            if (player != null) {
                int index = Dark.getNames(player.method_5477().getString());
                if (index != -1) {
                    // split treats Dark.splitName as a regular expression and drops trailing empty
                    // fields, so the record must still have at least 18 fields after splitting for
                    // part[17] to exist.
                    String[] part = Dark.privateNames.get(index).split(Dark.splitName);
                    String name = part[1];
                    String bw = part[4];
                    String ba = part[5];
                    String bs = part[6];
                    String bd = part[7];
                    String v = part[17];
                    // The name in field 1 must equal the rider's name exactly before any pedal is
                    // touched.
                    if (name.equals(player.method_5477().getString())) {
                        // Only the exact lowercase string "true" tilts a pedal; any other value
                        // leaves it as the reset at the start of method_2819 left it.
                        if (bw.equals("true")) {
                            gas.field_3654 = -0.2F;
                        }
                        if (bs.equals("true")) {
                            brake.field_3654 = -0.2F;
                        }
                        if (v.equals("true")) {
                            clutch.field_3654 = -0.2F;
                        }
                    }
                }
            }
        }
    }
}
