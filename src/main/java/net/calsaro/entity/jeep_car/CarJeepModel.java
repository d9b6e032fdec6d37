/*
 * Builds the jeep's part tree for the shared CarModel animation. createBodyLayer places engine and
 * body at the root and hangs the remaining parts under those two. It uses the exact names
 * CarModel's constructor looks up: engine, body, gear, wheel→back/ward, cir→wh, water→w1/w2/w3,
 * gas, brake and clutch. Parts outside that set, such as seat and glass, get no animation of their
 * own and stay put relative to body. The constructor only forwards the baked root to CarModel.
 */
package net.calsaro.entity.jeep_car;

import net.calsaro.entity.CarModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class CarJeepModel extends CarModel {
    public CarJeepModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // engine is a sibling of body rather than its child, which is why CarModel draws both. Its
        // two child blocks lean opposite ways, with rotations of -0.1745 and 0.2182 on the last
        // axis.
        PartDefinition engine = partdefinition.m_171599_("engine", CubeListBuilder.m_171558_().m_171514_(50, 238).m_171488_(-5.0F, -7.0F, -6.0F, 7.0F, 6.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 9.0F, -28.0F));

        PartDefinition cube_r1 = engine.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(53, 237).m_171488_(-2.0F, -35.0F, -9.0F, 4.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 4.0F, 0.0F, 0.0F, -0.1745F));

        PartDefinition cube_r2 = engine.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(54, 237).m_171488_(-7.0F, -35.0F, -9.0F, 4.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 4.0F, 0.0F, 0.0F, 0.2182F));

        // The main hull is a 33 × 10 × 81 floor slab. Side pillars and rails are mirrored at x 13
        // and x -18, and a 29-wide roof sits at y -36.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-18.0F, -13.0F, -30.0F, 33.0F, 10.0F, 81.0F, new CubeDeformation(0.0F))
                .m_171514_(147, 67).m_171488_(-18.0F, -19.0F, -16.0F, 33.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(87, 169).m_171488_(-16.0F, -36.0F, 49.0F, 29.0F, 23.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 165).m_171488_(13.0F, -36.0F, 45.0F, 2.0F, 23.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 167).m_171488_(13.0F, -36.0F, -15.0F, 2.0F, 23.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 167).m_171488_(13.0F, -33.0F, 15.0F, 2.0F, 15.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(-16, 115).m_171488_(13.0F, -36.0F, -11.0F, 2.0F, 3.0F, 56.0F, new CubeDeformation(0.0F))
                .m_171514_(-16, 115).m_171488_(13.0F, -18.0F, -11.0F, 2.0F, 5.0F, 56.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 167).m_171488_(-18.0F, -36.0F, -15.0F, 2.0F, 23.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 167).m_171488_(-18.0F, -33.0F, 15.0F, 2.0F, 15.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 165).m_171488_(-18.0F, -36.0F, 45.0F, 2.0F, 23.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(-16, 115).m_171488_(-18.0F, -36.0F, -11.0F, 2.0F, 3.0F, 56.0F, new CubeDeformation(0.0F))
                .m_171514_(-16, 115).m_171488_(-18.0F, -18.0F, -11.0F, 2.0F, 5.0F, 56.0F, new CubeDeformation(0.0F))
                .m_171514_(-26, 65).m_171488_(-16.0F, -36.0F, -15.0F, 29.0F, 2.0F, 64.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(2.0F, 19.0F, -7.0F));

        // gear has no cubes of its own. It is an empty pivot whose fields gearChecker rewrites on
        // each animation call, and the lever blocks in cube_r3 hang beneath it.
        PartDefinition gear = body.m_171599_("gear", CubeListBuilder.m_171558_(), PartPose.m_171419_(-16.0F, -12.0F, -10.0F));

        PartDefinition cube_r3 = gear.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(63, 243).m_171488_(-3.0F, -14.0F, -11.0F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(226, 182).m_171488_(-2.0F, -13.0F, -10.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(9.0F, 7.0F, 8.0F, -0.3054F, 0.0F, 0.0F));

        // wheel only groups back and ward, so CarModel can reach them as body→wheel→back and
        // body→wheel→ward. Each of those holds a 1 × 13 × 12 block on both sides, at x 15 and x
        // -19.
        PartDefinition wheel = body.m_171599_("wheel", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

        PartDefinition back = wheel.m_171599_("back", CubeListBuilder.m_171558_().m_171514_(0, 231).m_171488_(15.0F, -8.0F, -6.0F, 1.0F, 13.0F, 12.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 231).m_171488_(-19.0F, -8.0F, -6.0F, 1.0F, 13.0F, 12.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 1.0F, 29.0F));

        // ward sits at z -5 and back at z 29, 34 units apart. CarModel gives both the same
        // race-based value and adds steering only to ward.
        PartDefinition ward = wheel.m_171599_("ward", CubeListBuilder.m_171558_().m_171514_(0, 231).m_171488_(15.0F, -7.0F, -6.0F, 1.0F, 13.0F, 12.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 231).m_171488_(-19.0F, -7.0F, -6.0F, 1.0F, 13.0F, 12.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, -5.0F));

        // CarModel reaches this group as body→cir→wh. cube_r4 is left alone, while wh receives the
        // negated, doubled wheel value each frame.
        PartDefinition cir = body.m_171599_("cir", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 5.0F, -6.0F));

        PartDefinition cube_r4 = cir.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(219, 193).m_171488_(-9.0F, -19.234F, -22.3572F, 2.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, 0.0F, 0.0F, -0.6981F, 0.0F, 0.0F));

        PartDefinition wh = cir.m_171599_("wh", CubeListBuilder.m_171558_().m_171514_(60, 247).m_171488_(-5.0F, -4.0F, -1.0F, 10.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 249).m_171488_(-2.0F, 3.0F, -1.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(71, 247).m_171488_(-4.0F, -5.0F, -1.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(63, 245).m_171488_(0.0F, -5.0F, -1.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 244).m_171488_(-3.0F, -4.0F, -1.0F, 6.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(-1.0F, -27.0F, -3.0F));

        // water and its children w1 to w3 must exist so CarModel's constructor finds them by name.
        PartDefinition water = body.m_171599_("water", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -2.0F, 0.0F));

        PartDefinition w1 = water.m_171599_("w1", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition w2 = water.m_171599_("w2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition w3 = water.m_171599_("w3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // CarModel does not look up seat, so its pose here is the only one it gets.
        PartDefinition seat = body.m_171599_("seat", CubeListBuilder.m_171558_().m_171514_(169, 182).m_171488_(-16.0F, -5.0F, -19.0F, 29.0F, 5.0F, 12.0F, new CubeDeformation(0.0F))
                .m_171514_(179, 186).m_171488_(1.0F, -16.0F, -10.0F, 12.0F, 11.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(179, 186).m_171488_(-16.0F, -16.0F, -10.0F, 12.0F, 11.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(179, 186).m_171488_(-16.0F, -16.0F, 6.0F, 12.0F, 11.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(179, 186).m_171488_(1.0F, -16.0F, 6.0F, 12.0F, 11.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(179, 186).m_171488_(-16.0F, -16.0F, 22.0F, 12.0F, 11.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(179, 186).m_171488_(1.0F, -16.0F, 22.0F, 12.0F, 11.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(170, 186).m_171488_(-16.0F, -5.0F, -3.0F, 29.0F, 5.0F, 12.0F, new CubeDeformation(0.0F))
                .m_171514_(170, 186).m_171488_(-16.0F, -5.0F, 13.0F, 29.0F, 5.0F, 12.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, -13.0F, 14.0F));

        // gas, brake and clutch are built tilted at -0.7854 and spaced 4 apart on x (0, 4, 8).
        // CarModel writes -0.6 or 0 to their f_104203_ each frame.
        PartDefinition gas = body.m_171599_("gas", CubeListBuilder.m_171558_().m_171514_(234, 0).m_171488_(-6.0F, -1.0F, -6.0F, 3.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));

        PartDefinition brake = body.m_171599_("brake", CubeListBuilder.m_171558_().m_171514_(236, 2).m_171488_(-6.0F, -1.0F, -4.0F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));

        PartDefinition clutch = body.m_171599_("clutch", CubeListBuilder.m_171558_().m_171514_(236, 2).m_171488_(-6.0F, -1.0F, -4.0F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, -13.0F, -10.0F, -0.7854F, 0.0F, 0.0F));

        // Each glass cube is 0 units thick on x, so the four are flat panes at x 14 and x -17.
        PartDefinition glass = body.m_171599_("glass", CubeListBuilder.m_171558_().m_171514_(119, 214).m_171488_(14.0F, 19.0F, -11.0F, 0.0F, 15.0F, 26.0F, new CubeDeformation(0.0F))
                .m_171514_(119, 214).m_171488_(14.0F, 19.0F, 19.0F, 0.0F, 15.0F, 26.0F, new CubeDeformation(0.0F))
                .m_171514_(119, 214).m_171488_(-17.0F, 19.0F, -11.0F, 0.0F, 15.0F, 26.0F, new CubeDeformation(0.0F))
                .m_171514_(119, 214).m_171488_(-17.0F, 19.0F, 19.0F, 0.0F, 15.0F, 26.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, -52.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 256, 256);
    }
}
