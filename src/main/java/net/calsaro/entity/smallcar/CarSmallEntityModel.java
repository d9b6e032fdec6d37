/*
 * Builds and animates the small car's model each frame from its entity's state. Every part hangs
 * under a single "body" root, so rendering and the per-frame reset both go through that one part.
 * The model reads the entity's fields to pose parts: steering state drives the wheel animations,
 * the gear number places the shifter, and the water level shows one water part. It also clears
 * wheelRace and stops the wheel animation, which makes it one of the writers of that entity state.
 * The driver's pedal state comes from an entry in Dark's name list, split into fields.
 */
package net.calsaro.entity.smallcar;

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

public class CarSmallEntityModel<T extends CarSmallEntity> extends class_5597<T> {

	/**
	 * Parts cached from the baked tree so setAngles can move or hide them without looking them up
	 * by name every frame.
	 */
	private final class_630 body;
	private final class_630 gear;
	private final class_630 wheels;
	private final class_630 water1;
	private final class_630 water2;
	private final class_630 water3;
	private final class_630 engine;
	private final class_630 gas;
	private final class_630 brake;
	private final class_630 clutch;

	/**
	 * Each name looked up here must match a child added in getTexturedModelData; the three water
	 * parts sit one level deeper, under "water".
	 */
	public CarSmallEntityModel(class_630 root) {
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

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		// Body pivot y of 24 is the resting height that setAngles overrides to 27.7 or 28 in some
		// states.
		class_5610 body = modelPartData.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-18.0F, -13.0F, -29.0F, 33.0F, 10.0F, 66.0F, new class_5605(0.0F))
		.method_32101(86, 76).method_32098(-18.0F, -19.0F, -16.0F, 33.0F, 6.0F, 1.0F, new class_5605(0.0F))
		.method_32101(0, 50).method_32098(-16.0F, -23.0F, 9.0F, 29.0F, 10.0F, 2.0F, new class_5605(0.0F))
		.method_32101(56, 76).method_32098(13.0F, -23.0F, -15.0F, 2.0F, 10.0F, 26.0F, new class_5605(0.0F))
		.method_32101(0, 0).method_32098(-18.0F, -23.0F, -15.0F, 2.0F, 10.0F, 26.0F, new class_5605(0.0F)),
		class_5603.method_32090(2.0F, 24.0F, -7.0F));

		// The shifter pivot x of -16 here is replaced in setAngles by -15, -17 or -19, depending
		// on the gear.
		class_5610 gear = body.method_32117("gear", class_5606.method_32108(), class_5603.method_32090(-16.0F, -12.0F, -10.0F));
		class_5610 cube_r1 = gear.method_32117("cube_r1", class_5606.method_32108().method_32101(61, 251).method_32098(-3.0F, -14.0F, -11.0F, 3.0F, 2.0F, 3.0F, new class_5605(0.0F)).method_32101(30, 0).method_32098(-2.0F, -13.0F, -10.0F, 1.0F, 9.0F, 1.0F, new class_5605(0.0F)),
		class_5603.method_32091(9.0F, 7.0F, 8.0F, -0.3054F, 0.0F, 0.0F));
		class_5610 wheel = body.method_32117("wheel", class_5606.method_32108(), class_5603.method_32090(0.0F, -1.0F, 0.0F));

		class_5610 back = wheel.method_32117("back", class_5606.method_32108().method_32101(238, 240).method_32098(15.0F, -4.0F, -3.0F, 1.0F, 8.0F, 8.0F, new class_5605(0.0F))
		.method_32101(238, 240).method_32098(-19.0F, -4.0F, -3.0F, 1.0F, 8.0F, 8.0F, new class_5605(0.0F)),
		class_5603.method_32090(0.0F, -3.0F, 17.0F));

		class_5610 ward = wheel.method_32117("ward", class_5606.method_32108().method_32101(238, 240).method_32098(15.0F, -4.0F, -4.0F, 1.0F, 8.0F, 8.0F, new class_5605(0.0F))
		.method_32101(238, 240).method_32098(-19.0F, -4.0F, -4.0F, 1.0F, 8.0F, 8.0F, new class_5605(0.0F)),
		class_5603.method_32090(0.0F, -3.0F, -14.0F));

		class_5610 cir = body.method_32117("cir", class_5606.method_32108(), class_5603.method_32090(0.0F, 5.0F, -6.0F));

		class_5610 cube_r2 = cir.method_32117("cube_r2", class_5606.method_32108().method_32101(202, 187).method_32098(-9.0F, -19.234F, -22.3572F, 2.0F, 8.0F, 1.0F, new class_5605(0.0F)),
		class_5603.method_32091(7.0F, 0.0F, 0.0F, -0.6981F, 0.0F, 0.0F));

		class_5610 wh = cir.method_32117("wh", class_5606.method_32108().method_32101(0, 248).method_32098(-6.0F, -4.0F, -1.0F, 12.0F, 8.0F, 1.0F, new class_5605(0.0F))
		.method_32101(0, 247).method_32098(-3.0F, -5.0F, -1.0F, 6.0F, 8.0F, 1.0F, new class_5605(0.0F)),
		class_5603.method_32090(-1.0F, -27.0F, -3.0F));

		class_5610 engine = body.method_32117("engine", class_5606.method_32108().method_32101(49, 237).method_32098(-5.0F, -7.0F, -6.0F, 7.0F, 6.0F, 11.0F, new class_5605(0.0F)),
		class_5603.method_32090(0.0F, -10.0F, -21.0F));

		class_5610 cube_r3 = engine.method_32117("cube_r3", class_5606.method_32108().method_32101(53, 237).method_32098(-2.0F, -35.0F, -9.0F, 4.0F, 10.0F, 9.0F, new class_5605(0.0F)),
		class_5603.method_32091(0.0F, 24.0F, 4.0F, 0.0F, 0.0F, -0.1745F));

		class_5610 cube_r4 = engine.method_32117("cube_r4", class_5606.method_32108().method_32101(57, 237).method_32098(-7.0F, -35.0F, -9.0F, 4.0F, 10.0F, 9.0F, new class_5605(0.0F)),
		class_5603.method_32091(0.0F, 24.0F, 4.0F, 0.0F, 0.0F, 0.2182F));

		class_5610 water = body.method_32117("water", class_5606.method_32108(), class_5603.method_32090(0.0F, -2.0F, 0.0F));

		class_5610 w1 = water.method_32117("w1", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		class_5610 w2 = water.method_32117("w2", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		class_5610 w3 = water.method_32117("w3", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		class_5610 seat = body.method_32117("seat", class_5606.method_32108().method_32101(167, 183).method_32098(-16.0F, -5.0F, -19.0F, 29.0F, 5.0F, 12.0F, new class_5605(0.0F))
		.method_32101(173, 184).method_32098(-16.0F, -16.0F, -10.0F, 29.0F, 11.0F, 3.0F, new class_5605(0.0F)),
		class_5603.method_32090(0.0F, -13.0F, 14.0F));

		// Gas, brake and clutch rest at a pitch of -0.7854 rad; checkGas lifts a pressed pedal to
		// -0.2, and the per-frame reset restores the rest pitch.
		class_5610 gas = body.method_32117("gas", class_5606.method_32108().method_32101(234, 0).method_32098(-6.0F, -1.0F, -6.0F, 3.0F, 1.0F, 7.0F, new class_5605(0.0F)),
		class_5603.method_32091(0.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));

		class_5610 brake = body.method_32117("brake", class_5606.method_32108().method_32101(236, 2).method_32098(-6.0F, -1.0F, -4.0F, 3.0F, 1.0F, 5.0F, new class_5605(0.0F)),
		class_5603.method_32091(4.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));

		class_5610 clutch = body.method_32117("clutch", class_5606.method_32108().method_32101(236, 2).method_32098(-6.0F, -1.0F, -4.0F, 3.0F, 1.0F, 5.0F, new class_5605(0.0F)),
		class_5603.method_32091(8.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));
		// The 256 by 256 texture size has to cover UV offsets such as 238,240 on the wheels.
		return class_5607.method_32110(modelData, 256, 256);
	}

	@Override
	public void method_2819(CarSmallEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every part is first restored to its baked pose, so a pedal, shifter or body offset set
		// on the last frame lasts only while its condition still holds.
		this.method_32008().method_32088().forEach(modelPart -> modelPart.method_41923());

		if (entity.wheelRace > 0.0F) {
			// Steering right with wheelRace exactly 0.6 plays WHEEL_R at wheelRace2 speed until it
			// has run 300, then at speed 0 so it holds its pose; other positive values do nothing
			// here.
			if (entity.wheel.method_43687() < 300 && entity.wheelRace == 0.6F) {
				this.method_43782(entity.wheel, Animations.WHEEL_R, ageInTicks, entity.wheelRace2);
			}

			if (entity.wheel.method_43687() >= 300 && entity.wheelRace == 0.6F) {
				this.method_43782(entity.wheel, Animations.WHEEL_R, ageInTicks, 0.0F);
			}

			// At 1.0 the same animation runs backwards at -wheelRace2; once its running value
			// drops into 0..99, wheelRace goes back to 0 and the animation stops, which ends the
			// return.
			if (entity.wheelRace == 1.0F) {
				this.method_43782(entity.wheel, Animations.WHEEL_R, ageInTicks, -entity.wheelRace2);
				if (entity.wheel.method_43687() >= 0 && entity.wheel.method_43687() <= 99) {
					entity.wheelRace = 0.0F;
					entity.wheel.method_41325();
				}
			}
		}

		// Mirror of the right-hand case, using WHEEL_L with -0.6 and -1.0.
		if (entity.wheelRace < 0.0F) {
			if (entity.wheel.method_43687() < 300 && entity.wheelRace == -0.6F) {
				this.method_43782(entity.wheel, Animations.WHEEL_L, ageInTicks, entity.wheelRace2);
			}

			if (entity.wheel.method_43687() >= 300 && entity.wheelRace == -0.6F) {
				this.method_43782(entity.wheel, Animations.WHEEL_L, ageInTicks, 0.0F);
			}

			if (entity.wheelRace == -1.0F) {
				this.method_43782(entity.wheel, Animations.WHEEL_L, ageInTicks, -entity.wheelRace2);
				if (entity.wheel.method_43687() >= 0 && entity.wheel.method_43687() <= 99) {
					entity.wheelRace = 0.0F;
					entity.wheel.method_41325();
				}
			}
		}

		// Walk and engine-start playback speeds scale with entity.race; for example, race 0.5
		// plays ENGINE_START at 1.5.
		this.method_43782(entity.walk, Animations.WALK, ageInTicks, entity.race);
		this.wheels.field_3665 = entity.getWheels();
		this.method_43782(entity.gear1, Animations.GEAR1, ageInTicks, 1.0F);
		this.method_43782(entity.startEngine, Animations.ENGINE_START, ageInTicks, 1.0F + entity.race);
		// With air directly below the car, the body tilts to pitch -0.35 and drops to pivot y
		// 27.7.
		class_2248 block = entity.method_37908().method_8320(entity.method_24515().method_10087(1)).method_26204();
		if (block.equals(class_2246.field_10124)) {
			this.body.field_3654 = -0.35F;
			this.body.field_3656 = 27.7F;
		}

		// The shifter follows an H pattern from px -17: odd gears tilt to pitch 0.5 and even gears
		// to -0.5, with x at -15 for gears 1 and 2, -17 for 3 and 4, and -19 for 5 and 6; gear 0
		// or other values keep the baked pose.
		if (entity.getGear() != 0) {
			int px = -17;
			if (entity.getGear() == 1) {
				this.gear.field_3654 = 0.5F;
				this.gear.field_3657 = px + 2.0F;
			}

			if (entity.getGear() == 2) {
				this.gear.field_3654 = -0.5F;
				this.gear.field_3657 = px + 2.0F;
			}

			if (entity.getGear() == 3) {
				this.gear.field_3654 = 0.5F;
				this.gear.field_3657 = px;
			}

			if (entity.getGear() == 4) {
				this.gear.field_3654 = -0.5F;
				this.gear.field_3657 = px;
			}

			if (entity.getGear() == 5) {
				this.gear.field_3654 = 0.5F;
				this.gear.field_3657 = px - 2.0F;
			}

			if (entity.getGear() == 6) {
				this.gear.field_3654 = -0.5F;
				this.gear.field_3657 = px - 2.0F;
			}
		}

		// Runs after the air check, so without wheels the pivot y of 28 wins over 27.7.
		if (!entity.getWheels()) {
			this.body.field_3656 = 28.0F;
		}

		// All three start hidden, so at most one shows, and a water value outside 1..3 shows none.
		this.water1.field_3665 = false;
		this.water2.field_3665 = false;
		this.water3.field_3665 = false;
		if (entity.getWater() == 1) {
			this.water1.field_3665 = true;
		}

		if (entity.getWater() == 2) {
			this.water2.field_3665 = true;
		}

		if (entity.getWater() == 3) {
			this.water3.field_3665 = true;
		}

		this.engine.field_3665 = entity.getIsEngine();
		// Pedal poses come last so nothing later in this frame undoes them.
		this.checkGas(entity);
	}

	public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		// Only the root is drawn; every other part renders as its descendant.
		this.body.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
	}

	public class_630 method_32008() {
		return this.body;
	}

	/**
	 * The cast expects the first passenger to be a player. The matching entry must split into at
	 * least 18 fields, or the index reads throw.
	 */
	public void checkGas(CarSmallEntity entity) {
		if (entity.method_31483() != null) {
			class_1657 player = (class_1657)entity.method_31483();
			if (player != null) {
				int i = Dark.getNames(player.method_5477().getString());
				// -1 means no entry for this name; the car keeps its rest pedal poses.
				if (i != -1) {
					String[] part = Dark.privateNames.get(i).split(Dark.splitName);
					String name = part[1];
					String bw = part[4];
					String ba = part[5];
					String bs = part[6];
					String bd = part[7];
					String v = part[17];
					// Field 1 must equal the rider's name again. Fields 4, 6 and 17 set to "true"
					// press gas, brake and clutch, in that order.
					if (name.equals(player.method_5477().getString())) {
						if (bw.equals("true")) {
							this.gas.field_3654 = -0.2F;
						}

						if (bs.equals("true")) {
							this.brake.field_3654 = -0.2F;
						}

						if (v.equals("true")) {
							this.clutch.field_3654 = -0.2F;
						}
					}
				}
			}
		}
	}
}
