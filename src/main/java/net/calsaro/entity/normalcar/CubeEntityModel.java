/*
 * Builds and poses the model for CubeEntity. getTexturedModelData declares a part tree under one
 * root named body on a 256 by 256 texture. The constructor then looks up the parts it needs by
 * those same names. method_2819 rewrites their pose fields from the entity's state, and
 * method_2828 then draws the body with everything attached to it. method_2819 also advances the
 * entity's wheel animation state and can reset its wheelRace field, so the model writes back into
 * the entity it renders, and pedal tilt comes from a name-keyed string record held in Dark.
 */
package net.calsaro.entity.normalcar;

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

public class CubeEntityModel<T extends CubeEntity> extends class_5597<T> {

	/**
	 * Root of the tree; every other field is a descendant, so drawing or traversing it covers all
	 * parts.
	 */
	private final class_630 body;
	private final class_630 gear;
	private final class_630 wheels;
	/**
	 * Three separate layers at heights -13, -15 and -17, of which at most one is switched on per
	 * frame according to getWater.
	 */
	private final class_630 water1;
	private final class_630 water2;
	private final class_630 water3;
	private final class_630 engine;

	/**
	 * Pedal parts whose field_3654 checkGas sets to -0.2 when the driver's matching flag reads
	 * true.
	 */
	private final class_630 gas;
	private final class_630 brake;
	private final class_630 clutch;

	/**
	 * Each lookup uses a name declared in getTexturedModelData, and the water layers are fetched
	 * through their water group, so renaming a part there requires the same change here. The parts
	 * cir, seat and glass are declared there but not held in fields.
	 */
	public CubeEntityModel(class_630 root) {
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
	 * Declares geometry only: each method_32101 call is followed by a method_32098 call adding one
	 * box to the current part, and every part is attached under body, directly or through an empty
	 * group.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		class_5610 body = modelPartData.method_32117("body", class_5606.method_32108().method_32101(-12, 25).method_32098(-18.0F, -13.0F, -30.0F, 33.0F, 10.0F, 81.0F, new class_5605(0.0F))
				.method_32101(136, 77).method_32098(-18.0F, -19.0F, -16.0F, 33.0F, 6.0F, 1.0F, new class_5605(0.0F))
				.method_32101(114, 36).method_32098(-16.0F, -36.0F, 23.0F, 29.0F, 23.0F, 2.0F, new class_5605(0.0F))
				.method_32101(114, 36).method_32098(-16.0F, -20.0F, 49.0F, 29.0F, 7.0F, 2.0F, new class_5605(0.0F))
				.method_32101(100, 153).method_32098(13.0F, -36.0F, 18.0F, 2.0F, 23.0F, 7.0F, new class_5605(0.0F))
				.method_32101(81, 134).method_32098(13.0F, -36.0F, -8.0F, 2.0F, 4.0F, 26.0F, new class_5605(0.0F))
				.method_32101(81, 134).method_32098(13.0F, -17.0F, -8.0F, 2.0F, 4.0F, 26.0F, new class_5605(0.0F))
				.method_32101(100, 153).method_32098(13.0F, -36.0F, -15.0F, 2.0F, 23.0F, 7.0F, new class_5605(0.0F))
				.method_32101(100, 153).method_32098(-18.0F, -36.0F, 18.0F, 2.0F, 23.0F, 7.0F, new class_5605(0.0F))
				.method_32101(81, 134).method_32098(-18.0F, -17.0F, -8.0F, 2.0F, 4.0F, 26.0F, new class_5605(0.0F))
				.method_32101(81, 134).method_32098(-18.0F, -36.0F, -8.0F, 2.0F, 4.0F, 26.0F, new class_5605(0.0F))
				.method_32101(100, 153).method_32098(-18.0F, -36.0F, -15.0F, 2.0F, 23.0F, 7.0F, new class_5605(0.0F))
				.method_32101(99, 135).method_32098(-18.0F, -20.0F, 25.0F, 2.0F, 7.0F, 26.0F, new class_5605(0.0F))
				.method_32101(99, 135).method_32098(13.0F, -20.0F, 25.0F, 2.0F, 7.0F, 26.0F, new class_5605(0.0F))
				.method_32101(0, 125).method_32098(-16.0F, -36.0F, -15.0F, 29.0F, 2.0F, 38.0F, new class_5605(0.0F))
				, class_5603.method_32090(2.0F, 24.0F, -7.0F));

		// gear is an empty pivot holding the tilted lever in cube_r1, so method_2819 can move the
		// whole lever by changing gear's pose fields alone.
		class_5610 gear = body.method_32117("gear", class_5606.method_32108(), class_5603.method_32090(-16.0F, -12.0F, -10.0F));
		gear.method_32117("cube_r1", class_5606.method_32108().method_32101(0, 251).method_32098(-3.0F, -14.0F, -11.0F, 3.0F, 2.0F, 3.0F, new class_5605(0.0F))
				.method_32101(18, 82).method_32098(-2.0F, -13.0F, -10.0F, 1.0F, 9.0F, 1.0F, new class_5605(0.0F))
				, class_5603.method_32091(9.0F, 7.0F, 8.0F, -0.3054F, 0.0F, 0.0F));

		// The wheel group holds both axles, back and ward, so toggling this one part's field_3665
		// in method_2819 covers all four wheel boxes.
		class_5610 wheel = body.method_32117("wheel", class_5606.method_32108(), class_5603.method_32090(0.0F, -1.0F, 0.0F));
		wheel.method_32117("back", class_5606.method_32108().method_32101(238, 240).method_32098(15.0F, -4.0F, -3.0F, 1.0F, 8.0F, 8.0F, new class_5605(0.0F))
				.method_32101(238, 240).method_32098(-19.0F, -4.0F, -3.0F, 1.0F, 8.0F, 8.0F, new class_5605(0.0F))
				, class_5603.method_32090(0.0F, -3.0F, 21.0F));

		wheel.method_32117("ward", class_5606.method_32108().method_32101(238, 240).method_32098(15.0F, -4.0F, -4.0F, 1.0F, 8.0F, 8.0F, new class_5605(0.0F))
				.method_32101(238, 240).method_32098(-19.0F, -4.0F, -4.0F, 1.0F, 8.0F, 8.0F, new class_5605(0.0F))
				, class_5603.method_32090(0.0F, -3.0F, -7.0F));

		class_5610 cir = body.method_32117("cir", class_5606.method_32108(), class_5603.method_32090(0.0F, 5.0F, -6.0F));
		cir.method_32117("cube_r2", class_5606.method_32108().method_32101(1, 245).method_32098(-9.0F, -19.234F, -22.3572F, 2.0F, 8.0F, 1.0F, new class_5605(0.0F))
				, class_5603.method_32091(7.0F, 0.0F, 0.0F, -0.6981F, 0.0F, 0.0F));

		cir.method_32117("wh", class_5606.method_32108().method_32101(9, 231).method_32098(-4.0F, -4.0F, -1.0F, 8.0F, 6.0F, 1.0F, new class_5605(0.0F))
				.method_32101(9, 231).method_32098(-3.0F, -5.0F, -1.0F, 6.0F, 8.0F, 1.0F, new class_5605(0.0F))
				, class_5603.method_32090(-1.0F, -27.0F, -3.0F));

		class_5610 engine = body.method_32117("engine", class_5606.method_32108().method_32101(48, 235).method_32098(-5.0F, -7.0F, -6.0F, 7.0F, 6.0F, 11.0F, new class_5605(0.0F))
				, class_5603.method_32090(0.0F, -10.0F, -21.0F));
		engine.method_32117("cube_r3", class_5606.method_32108().method_32101(50, 237).method_32098(-2.0F, -35.0F, -9.0F, 4.0F, 10.0F, 9.0F, new class_5605(0.0F))
				, class_5603.method_32091(0.0F, 24.0F, 4.0F, 0.0F, 0.0F, -0.1745F));
		engine.method_32117("cube_r4", class_5606.method_32108().method_32101(50, 237).method_32098(-7.0F, -35.0F, -9.0F, 4.0F, 10.0F, 9.0F, new class_5605(0.0F))
				, class_5603.method_32091(0.0F, 24.0F, 4.0F, 0.0F, 0.0F, 0.2182F));

		// The three water layers share the same size and texture and differ only in their Y
		// offset.
		class_5610 water = body.method_32117("water", class_5606.method_32108(), class_5603.method_32090(0.0F, -2.0F, 0.0F));

		water.method_32117("w1", class_5606.method_32108().method_32101(150, 207).method_32098(-16.0F, -13.0F, 25.0F, 29.0F, 1.0F, 24.0F, new class_5605(0.0F))
				, class_5603.method_32090(0.0F, 0.0F, 0.0F));
		water.method_32117("w2", class_5606.method_32108().method_32101(150, 207).method_32098(-16.0F, -15.0F, 25.0F, 29.0F, 1.0F, 24.0F, new class_5605(0.0F))
				, class_5603.method_32090(0.0F, 0.0F, 0.0F));
		water.method_32117("w3", class_5606.method_32108().method_32101(150, 207).method_32098(-16.0F, -17.0F, 25.0F, 29.0F, 1.0F, 24.0F, new class_5605(0.0F))
				, class_5603.method_32090(0.0F, 0.0F, 0.0F));

		body.method_32117("seat", class_5606.method_32108().method_32101(167, 181).method_32098(-16.0F, -5.0F, -19.0F, 29.0F, 5.0F, 12.0F, new class_5605(0.0F))
				.method_32101(176, 190).method_32098(-16.0F, -16.0F, -10.0F, 29.0F, 11.0F, 3.0F, new class_5605(0.0F))
				.method_32101(176, 190).method_32098(-16.0F, -16.0F, 6.0F, 29.0F, 11.0F, 3.0F, new class_5605(0.0F))
				.method_32101(167, 181).method_32098(-16.0F, -5.0F, -3.0F, 29.0F, 5.0F, 12.0F, new class_5605(0.0F))
				, class_5603.method_32090(0.0F, -13.0F, 14.0F));

		// Pedals gas, brake and clutch sit 4 units apart in X with the same declared rotation of
		// -0.7854, which checkGas replaces with -0.2 for a pressed pedal.
		body.method_32117("gas", class_5606.method_32108().method_32101(234, 0).method_32098(-6.0F, -1.0F, -6.0F, 3.0F, 1.0F, 7.0F, new class_5605(0.0F))
				, class_5603.method_32091(0.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));

		body.method_32117("brake", class_5606.method_32108().method_32101(236, 2).method_32098(-6.0F, -1.0F, -4.0F, 3.0F, 1.0F, 5.0F, new class_5605(0.0F))
				, class_5603.method_32091(4.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));

		body.method_32117("clutch", class_5606.method_32108().method_32101(236, 2).method_32098(-6.0F, -1.0F, -4.0F, 3.0F, 1.0F, 5.0F, new class_5605(0.0F))
				, class_5603.method_32091(8.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));

		body.method_32117("glass", class_5606.method_32108().method_32101(119, 214).method_32098(14.0F, 7.0F, -8.0F, 0.0F, 15.0F, 26.0F, new class_5605(0.0F))
				.method_32101(119, 214).method_32098(-17.0F, 7.0F, -8.0F, 0.0F, 15.0F, 26.0F, new class_5605(0.0F))
				, class_5603.method_32090(0.0F, -39.0F, 0.0F));
		// The two numbers are the texture width and height that every offset above must fit
		// within.
		return class_5607.method_32110(modelData, 256, 256);
	}

	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Runs method_41923 on every part under body before any pose field is written below, so
		// each frame's assignments, such as a gear offset or a pressed pedal, start from the same
		// base.
		method_32008().method_32088().forEach(class_630::method_41923);
		// Positive wheelRace drives WHEEL_R, and only the exact values 0.6f and 1.0f take a
		// branch; any other positive value leaves the wheel state untouched this frame. For 0.6f
		// with method_43687 at 150 the clip plays at speed wheelRace2; at 350 it is updated at
		// speed 0, holding it.
		if (entity.wheelRace > 0) {
			if (entity.wheel.method_43687() < 300L && entity.wheelRace == 0.6f) {
				method_43782(entity.wheel, Animations.WHEEL_R, ageInTicks, entity.wheelRace2);
			}
			if (entity.wheel.method_43687() >= 300L && entity.wheelRace == 0.6f) {
				method_43782(entity.wheel, Animations.WHEEL_R, ageInTicks, 0);
			}
			// 1.0f plays the same clip at speed -wheelRace2, running it backward. Once
			// method_43687 reads between 0 and 99, wheelRace is set to 0 and method_41325 is
			// called, so neither wheel block runs on later frames until wheelRace is set again.
			if (entity.wheelRace == 1.0f) {
				method_43782(entity.wheel, Animations.WHEEL_R, ageInTicks, -entity.wheelRace2);
				if (entity.wheel.method_43687() >= 0L && entity.wheel.method_43687() <= 99L) {
					entity.wheelRace = 0;
					entity.wheel.method_41325();
				}
			}
		}
		// Mirror of the block above for negative wheelRace, using WHEEL_L and keyed on -0.6f and
		// -1.0f.
		if (entity.wheelRace < 0) {
			if (entity.wheel.method_43687() < 300L && entity.wheelRace == -0.6f) {
				method_43782(entity.wheel, Animations.WHEEL_L, ageInTicks, entity.wheelRace2);
			}
			if (entity.wheel.method_43687() >= 300L && entity.wheelRace == -0.6f) {
				method_43782(entity.wheel, Animations.WHEEL_L, ageInTicks, 0);
			}
			if (entity.wheelRace == -1.0f) {
				method_43782(entity.wheel, Animations.WHEEL_L, ageInTicks, -entity.wheelRace2);
				if (entity.wheel.method_43687() >= 0L && entity.wheel.method_43687() <= 99L) {
					entity.wheelRace = 0;
					entity.wheel.method_41325();
				}
			}
		}
		// WALK speed follows entity.race, and ENGINE_START runs at 1 plus race, so race 0.5 gives
		// speed 1.5 while GEAR1 stays at 1.
		method_43782(entity.walk, Animations.WALK, ageInTicks, entity.race);
		wheels.field_3665 = entity.getWheels();
		method_43782(entity.gear1, Animations.GEAR1, ageInTicks, 1f);
		method_43782(entity.startEngine, Animations.ENGINE_START, ageInTicks, 1f + entity.race);
		// Reads the block one below the entity's block position; when it equals
		// class_2246.field_10124, the body's field_3654 becomes -0.35 and its field_3656 becomes
		// 27.7.
		class_2248 block = entity.method_37908().method_8320(entity.method_24515().method_10087(1)).method_26204();
		if (block.equals(class_2246.field_10124)) {
			this.body.field_3654 = -0.35f;
			this.body.field_3656 = 27.7f;
		}
		// Gear positions form three columns at field_3657 -15, -17 and -19 (px plus 2, px, px
		// minus 2). Odd gears tilt the lever to 0.5 and even gears to -0.5, so gear 4 gives -0.5
		// at -17. Gear 0 or any value outside 1 to 6 leaves the lever at its base pose.
		if (entity.getGear() != 0) {
			int px = -17;
			if (entity.getGear() == 1) {
				this.gear.field_3654 = 0.5f;
				this.gear.field_3657 = px + 2;
			}
			if (entity.getGear() == 2) {
				this.gear.field_3654 = -0.5f;
				this.gear.field_3657 = px + 2;
			}
			if (entity.getGear() == 3) {
				this.gear.field_3654 = 0.5f;
				this.gear.field_3657 = px;
			}
			if (entity.getGear() == 4) {
				this.gear.field_3654 = -0.5f;
				this.gear.field_3657 = px;
			}
			if (entity.getGear() == 5) {
				this.gear.field_3654 = 0.5f;
				this.gear.field_3657 = px - 2;
			}
			if (entity.getGear() == 6) {
				this.gear.field_3654 = -0.5f;
				this.gear.field_3657 = px - 2;
			}
		}
		// Runs after the block check, so without wheels field_3656 ends at 28 even when the 27.7
		// above was set.
		if (!entity.getWheels()) {
			this.body.field_3656 = 28f;
		}
		// All three layers are cleared first so that at most one is on: getWater 2 turns on only
		// water2, and 0 or any value above 3 leaves none on.
		water1.field_3665 = false;
		water2.field_3665 = false;
		water3.field_3665 = false;
		if (entity.getWater() == 1) {
			water1.field_3665 = true;
		} if (entity.getWater() == 2) {
			water2.field_3665 = true;
		} if (entity.getWater() == 3) {
			water3.field_3665 = true;
		}
		engine.field_3665 = entity.getIsEngine();
		// Called after every other pose write, so its pedal angles are the final values this
		// frame.
		checkGas(entity);
	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		// Draws body only; every other part is a descendant of it, so the whole car is drawn in
		// one call with the caller's light, overlay and colour values.
		body.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
	}

	@Override
	public class_630 method_32008() {
		// Returns the root used by the traversal at the start of method_2819.
		return body;
	}

	// Tilts the pedals according to the driver's stored input flags
	public void checkGas(CubeEntity cube) {
		// Nothing changes unless method_31483 returns an entity; that entity is treated as a
		// class_1657 so its name string can be read.
		if (cube.method_31483() != null) {
			class_1657 player = (class_1657) cube.method_31483();
			if (player != null) {
				// Dark.getNames maps the name to an index into Dark.privateNames, with -1 meaning
				// no entry. The entry is split on Dark.splitName, and fields 1, 4, 6 and 17 are
				// read as the stored name and the gas, brake and clutch flags.
				int i = Dark.getNames(player.method_5477().getString());
				if (i != -1) {
					String[] part = Dark.privateNames.get(i).split(Dark.splitName);

					String name = part[1];
					String gasFlag = part[4];
					String brakeFlag = part[6];
					String clutchFlag = part[17];

					// The stored name must match the current name exactly. Each flag is compared
					// to the literal "true" on its own, so any mix of pedals can be pressed, and a
					// pedal whose flag holds anything else keeps the angle it had before this
					// call.
					if (name.equals(player.method_5477().getString())) {
						if (gasFlag.equals("true")) {
							gas.field_3654 = -0.2f;
						} if (brakeFlag.equals("true")) {
							brake.field_3654 = -0.2f;
						} if (clutchFlag.equals("true")) {
							clutch.field_3654 = -0.2f;
						}
					}
				}
			}
		}
	}
}
