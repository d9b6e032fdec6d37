/*
 * Builds the static mesh for the plain car from two top-level parts, engine and body, with every
 * remaining part nested under one of them so it moves with its parent's pose. The body groups
 * gear, wheel, cir and water carry no boxes of their own and only hold child parts at an offset.
 * The constructor just hands the baked root part to CarModel. createBodyLayer is static, so the
 * mesh can be built before any model instance exists.
 */
package net.calsaro.entity.normal_car;

import net.calsaro.entity.CarModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class CarNormalModel extends CarModel {
	public CarNormalModel(ModelPart root) {
		super(root);
	}

	/**
	 * Returns a fresh definition on each call, with nothing cached, and every box uses a zero
	 * CubeDeformation.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// engine sits outside body at z -28, well ahead of body's own pose at z -7. Its two
		// children below are placed relative to engine's pose, not the root.
		PartDefinition engine = partdefinition.m_171599_("engine", CubeListBuilder.m_171558_().m_171514_(48, 235)
				.m_171488_(-5.0F, -7.0F, -6.0F, 7.0F, 6.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.0F, 14.0F, -28.0F));
		// cube_r1 and cube_r2 share a texture offset and box size but start 5 apart on x (-2
		// against -7). They tilt in opposite directions about the last axis, -0.1745 against
		// 0.2182.
		engine.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(50, 237)
				.m_171488_(-2.0F, -35.0F, -9.0F, 4.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 24.0F, 4.0F, 0.0F, 0.0F, -0.1745F));
		engine.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(50, 237)
				.m_171488_(-7.0F, -35.0F, -9.0F, 4.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 24.0F, 4.0F, 0.0F, 0.0F, 0.2182F));

		// The first box is the floor slab, running x from -18 to 15 (width 33) and z from -30 to
		// 51 (depth 81). The 2-wide side rails that follow start at x 13 and x -18, so they cover
		// 13..15 and -18..-16 and sit flush with the slab's edges.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(-12, 25)
				.m_171488_(-18.0F, -13.0F, -30.0F, 33.0F, 10.0F, 81.0F, new CubeDeformation(0.0F)).m_171514_(136, 77)
				.m_171488_(-18.0F, -19.0F, -16.0F, 33.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(114, 36)
				.m_171488_(-16.0F, -36.0F, 23.0F, 29.0F, 23.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(114, 36)
				.m_171488_(-16.0F, -20.0F, 49.0F, 29.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(100, 153)
				.m_171488_(13.0F, -36.0F, 18.0F, 2.0F, 23.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(81, 134)
				.m_171488_(13.0F, -36.0F, -8.0F, 2.0F, 4.0F, 26.0F, new CubeDeformation(0.0F)).m_171514_(81, 134)
				.m_171488_(13.0F, -17.0F, -8.0F, 2.0F, 4.0F, 26.0F, new CubeDeformation(0.0F)).m_171514_(100, 153)
				.m_171488_(13.0F, -36.0F, -15.0F, 2.0F, 23.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(100, 153)
				.m_171488_(-18.0F, -36.0F, 18.0F, 2.0F, 23.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(81, 134)
				.m_171488_(-18.0F, -17.0F, -8.0F, 2.0F, 4.0F, 26.0F, new CubeDeformation(0.0F)).m_171514_(81, 134)
				.m_171488_(-18.0F, -36.0F, -8.0F, 2.0F, 4.0F, 26.0F, new CubeDeformation(0.0F)).m_171514_(100, 153)
				.m_171488_(-18.0F, -36.0F, -15.0F, 2.0F, 23.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(99, 135)
				.m_171488_(-18.0F, -20.0F, 25.0F, 2.0F, 7.0F, 26.0F, new CubeDeformation(0.0F)).m_171514_(99, 135)
				.m_171488_(13.0F, -20.0F, 25.0F, 2.0F, 7.0F, 26.0F, new CubeDeformation(0.0F)).m_171514_(0, 125)
				.m_171488_(-16.0F, -36.0F, -15.0F, 29.0F, 2.0F, 38.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.0F, 24.0F, -7.0F));

		// gear, like the other empty groups, exists only to offset its children, so changing a
		// group's pose shifts every box inside it together.
		PartDefinition gear = body.m_171599_("gear", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-16.0F, -12.0F, -10.0F));

		// The 1-wide stick (x -2..-1) lies inside the 3-wide cap (x -3..0), and both share one
		// pitch of -0.3054.
		gear.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 251)
						.m_171488_(-3.0F, -14.0F, -11.0F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(18, 82)
						.m_171488_(-2.0F, -13.0F, -10.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(9.0F, 7.0F, 8.0F, -0.3054F, 0.0F, 0.0F));

		// Both wheel pairs are mirrored across the car. Their 1-wide boxes at x 15 and x -19 span
		// 15..16 and -19..-18, just outside the floor slab's -18..15 range.
		PartDefinition wheel = body.m_171599_("wheel", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		wheel.m_171599_("back",
				CubeListBuilder.m_171558_().m_171514_(238, 240)
						.m_171488_(15.0F, -4.0F, -3.0F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(238, 240)
						.m_171488_(-19.0F, -4.0F, -3.0F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -3.0F, 21.0F));

		// ward matches back except that its boxes start at z -4 instead of -3 and its pose sits at
		// z -7 rather than 21, 28 units further forward.
		wheel.m_171599_("ward",
				CubeListBuilder.m_171558_().m_171514_(238, 240)
						.m_171488_(15.0F, -4.0F, -4.0F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(238, 240)
						.m_171488_(-19.0F, -4.0F, -4.0F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -3.0F, -7.0F));

		// cir holds one pitched box and wh. wh's two boxes, 8 by 6 and 6 by 8, cross each other
		// and form a plus-shaped outline around wh's pose.
		PartDefinition cir = body.m_171599_("cir", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 5.0F, -6.0F));

		cir.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(1, 245)
						.m_171488_(-9.0F, -19.234F, -22.3572F, 2.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(7.0F, 0.0F, 0.0F, -0.6981F, 0.0F, 0.0F));

		cir.m_171599_("wh",
				CubeListBuilder.m_171558_().m_171514_(9, 231)
						.m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(9, 231)
						.m_171488_(-3.0F, -5.0F, -1.0F, 6.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, -27.0F, -3.0F));

		PartDefinition water = body.m_171599_("water", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, -2.0F, 0.0F));

		// w1, w2 and w3 are identical 29 by 24 sheets, 1 thick, stacked at y -13, -15 and -17, 2
		// units apart. Only their height differs.
		water.m_171599_("w1",
				CubeListBuilder.m_171558_().m_171514_(150, 207)
						.m_171488_(-16.0F, -13.0F, 25.0F, 29.0F, 1.0F, 24.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		water.m_171599_("w2",
				CubeListBuilder.m_171558_().m_171514_(150, 207)
						.m_171488_(-16.0F, -15.0F, 25.0F, 29.0F, 1.0F, 24.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		water.m_171599_("w3",
				CubeListBuilder.m_171558_().m_171514_(150, 207)
						.m_171488_(-16.0F, -17.0F, 25.0F, 29.0F, 1.0F, 24.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The seat's cushion and back boxes each appear twice, 16 apart along z (-19 and -3 for
		// the cushions, -10 and 6 for the backs), giving two rows that share texture offsets.
		body.m_171599_("seat", CubeListBuilder.m_171558_().m_171514_(167, 181)
				.m_171488_(-16.0F, -5.0F, -19.0F, 29.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)).m_171514_(176, 190)
				.m_171488_(-16.0F, -16.0F, -10.0F, 29.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(176, 190)
				.m_171488_(-16.0F, -16.0F, 6.0F, 29.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(167, 181)
				.m_171488_(-16.0F, -5.0F, -3.0F, 29.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -13.0F, 14.0F));

		// gas, brake and clutch share y -13, z -10 and the same -0.7854 pitch, and are spaced 4
		// apart on x (0, 4, 8). gas's box is 7 deep, while the other two are 5.
		body.m_171599_("gas",
				CubeListBuilder.m_171558_().m_171514_(234, 0).m_171488_(-6.0F, -1.0F, -6.0F, 3.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));

		body.m_171599_("brake",
				CubeListBuilder.m_171558_().m_171514_(236, 2).m_171488_(-6.0F, -1.0F, -4.0F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));

		body.m_171599_("clutch",
				CubeListBuilder.m_171558_().m_171514_(236, 2).m_171488_(-6.0F, -1.0F, -4.0F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(8.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));

		// The glass panes have zero width on x and sit at 14 and -17, the x centres of the 2-wide
		// side rails (13..15 and -18..-16).
		body.m_171599_("glass", CubeListBuilder.m_171558_().m_171514_(119, 214)
				.m_171488_(14.0F, 7.0F, -8.0F, 0.0F, 15.0F, 26.0F, new CubeDeformation(0.0F)).m_171514_(119, 214)
				.m_171488_(-17.0F, 7.0F, -8.0F, 0.0F, 15.0F, 26.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -39.0F, 0.0F));
		// The last two arguments give a 256 by 256 texture size, and the texture offsets above, up
		// to (238, 240), are laid out within it.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

}
