/*
 * Builds the part tree for the small car model, while the constructor only hands the baked root on
 * to CarModel. createBodyLayer starts from the mesh root and hangs an engine and a body on it. It
 * then nests gear, wheel, steering, water, seat and pedal parts under the body, so their poses are
 * relative to the body's pose. Groups made from an empty CubeListBuilder hold no geometry and
 * exist only to carry children. The finished mesh is returned with the pair 256, 256.
 */
package net.calsaro.entity.small_car;

import net.calsaro.entity.CarModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class CarSmallModel extends CarModel {

	public CarSmallModel(ModelPart root) {
		super(root);
	}

	/**
	 * Static and stateless, so each call builds a fresh MeshDefinition. Every string passed when
	 * adding a child becomes that part's name, so renaming one here changes the name under which
	 * the part appears in the root.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Engine is a sibling of body on the root, so its pose (2, 14, -28) is not relative to the
		// body's. Its two children are placed in the engine's frame.
		PartDefinition engine = partdefinition.m_171599_("engine", CubeListBuilder.m_171558_().m_171514_(49, 237).
						m_171488_(-5.0F, -7.0F, -6.0F, 7.0F, 6.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.0F, 14.0F, -28.0F));

		// cube_r1 and cube_r2 share the pivot (0, 24, 4) but differ in box x start (-2 vs -7), in
		// texture offset and in the sign and size of the last rotation value (-0.1745 vs 0.2182).
		engine.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(53, 237).m_171488_(-2.0F, -35.0F, -9.0F, 4.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 24.0F, 4.0F, 0.0F, 0.0F, -0.1745F));

		engine.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(57, 237).m_171488_(-7.0F, -35.0F, -9.0F, 4.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 24.0F, 4.0F, 0.0F, 0.0F, 0.2182F));
// --------------车身结构---------------

		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-18.0F, -13.0F, -29.0F, 33.0F, 10.0F, 66.0F, new CubeDeformation(0.0F))
				.m_171514_(86, 76).m_171488_(-18.0F, -19.0F, -16.0F, 33.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 50).m_171488_(-16.0F, -23.0F, 9.0F, 29.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(56, 76).m_171488_(13.0F, -23.0F, -15.0F, 2.0F, 10.0F, 26.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-18.0F, -23.0F, -15.0F, 2.0F, 10.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 24.0F, -7.0F));

		// gear carries no cubes of its own. Its one child, cube_r3, holds two boxes under a single
		// rotated pose, so changing gear's offset (-16, -12, -10) moves both boxes.
		PartDefinition gear = body.m_171599_("gear", CubeListBuilder.m_171558_(), PartPose.m_171419_(-16.0F, -12.0F, -10.0F));

		gear.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(61, 251).m_171488_(-3.0F, -14.0F, -11.0F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(30, 0).m_171488_(-2.0F, -13.0F, -10.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0F, 7.0F, 8.0F, -0.3054F, 0.0F, 0.0F));
// --------------轮胎---------------
		PartDefinition wheel = body.m_171599_("wheel", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		// Each wheel part holds both sides as two boxes sharing texture offset (238, 240), one at
		// x 15 and one at x -19, so an axle's two tyres are posed as one part. Child poses add to
		// wheel's own (0, -1, 0).
		wheel.m_171599_("back", CubeListBuilder.m_171558_().m_171514_(238, 240).m_171488_(15.0F, -4.0F, -3.0F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(238, 240).m_171488_(-19.0F, -4.0F, -3.0F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -3.0F, 17.0F));

		// ward matches back except for its box z start, -4 instead of -3, and its pose z of -14
		// instead of 17.
		wheel.m_171599_("ward", CubeListBuilder.m_171558_().m_171514_(238, 240).m_171488_(15.0F, -4.0F, -4.0F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(238, 240).m_171488_(-19.0F, -4.0F, -4.0F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -3.0F, -14.0F));
// --------------轮胎---------------

// --------------方向盘---------------
		PartDefinition cir = body.m_171599_("cir", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 5.0F, -6.0F));

		cir.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(202, 187).m_171488_(-9.0F, -19.234F, -22.3572F, 2.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(7.0F, 0.0F, 0.0F, -0.6981F, 0.0F, 0.0F));

		// wh is the second child of cir, posed at (-1, -27, -3) on top of cir's (0, 5, -6), so
		// moving cir shifts it together with cube_r4.
		cir.m_171599_("wh", CubeListBuilder.m_171558_().m_171514_(0, 248).m_171488_(-6.0F, -4.0F, -1.0F, 12.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 247).m_171488_(-3.0F, -5.0F, -1.0F, 6.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -27.0F, -3.0F));

// --------------方向盘---------------

		PartDefinition water = body.m_171599_("water", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -2.0F, 0.0F));

		// w1 to w3 have no cubes and a zero pose, so they coincide with water and draw nothing;
		// they only reserve those three names under water.
		water.m_171599_("w1", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		water.m_171599_("w2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		water.m_171599_("w3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));


		// seat is a direct child of body and holds two boxes under the single pose (0, -13, 14),
		// so both move together.
		body.m_171599_("seat", CubeListBuilder.m_171558_().m_171514_(167, 183).m_171488_(-16.0F, -5.0F, -19.0F, 29.0F, 5.0F, 12.0F, new CubeDeformation(0.0F))
				.m_171514_(173, 184).m_171488_(-16.0F, -16.0F, -10.0F, 29.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -13.0F, 14.0F));

// ----------------油门-----------------
		body.m_171599_("gas", CubeListBuilder.m_171558_().m_171514_(234, 0).m_171488_(-6.0F, -1.0F, -6.0F, 3.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));
// ----------------油门-----------------

// ----------------刹车-----------------
		body.m_171599_("brake", CubeListBuilder.m_171558_().m_171514_(236, 2).m_171488_(-6.0F, -1.0F, -4.0F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));

// ----------------刹车-----------------

// ----------------离合-----------------
		body.m_171599_("clutch", CubeListBuilder.m_171558_().m_171514_(236, 2).m_171488_(-6.0F, -1.0F, -4.0F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));
		// The pedals above share one rotation and sit at x 0, 4 and 8 for gas, brake and clutch.
		// Brake and clutch also reuse texture offset (236, 2) and the same box, so they differ
		// only in position. The mesh is returned with the pair 256, 256.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

}
