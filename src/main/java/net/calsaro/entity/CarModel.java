/*
 * Animates a car model from a Car entity's state on each m_6973_ call and draws it through
 * m_7695_. The constructor reaches each animated part through a chain of part names. A layer such
 * as the jeep's createBodyLayer builds those names, so the two must match. m_6973_ copies speed
 * and steering onto the wheels and swings the engine back and forth. It also sets the pedals, the
 * wheel-off offsets, the water parts and the gear lever. Fields such as moveTime, right and
 * isAlreadyReset belong to the model, so all entities drawn by one model instance share them.
 */
package net.calsaro.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.calsaro.CalsaRo;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class CarModel <T extends Car> extends HierarchicalModel<T>
{
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "cubeentitymodel"), "main");

    private final ModelPart engine;
    private final ModelPart body;
    private final ModelPart wheel;
    private final ModelPart ward;
    private final ModelPart back;
    private final ModelPart gas;
    private final ModelPart brake;
    private final ModelPart clutch;
    private final ModelPart w1;
    private final ModelPart w2;
    private final ModelPart w3;

    private final ModelPart gear;

    /**
     * The chains follow the part tree: wheel is body→cir→wh, back and ward sit under body→wheel,
     * and w1 to w3 sit under body→water. Renaming a part in the layer means changing its chain
     * here.
     */
    public CarModel(ModelPart root) {
        this.engine=root.m_171324_("engine");
        this.body=root.m_171324_("body");
        this.wheel=root.m_171324_("body").m_171324_("cir").m_171324_("wh");
        this.back=root.m_171324_("body").m_171324_("wheel").m_171324_("back");
        this.ward=root.m_171324_("body").m_171324_("wheel").m_171324_("ward");
        this.gas=root.m_171324_("body").m_171324_("gas");
        this.brake=root.m_171324_("body").m_171324_("brake");
        this.clutch=root.m_171324_("body").m_171324_("clutch");
        this.w1=root.m_171324_("body").m_171324_("water").m_171324_("w1");
        this.w2=root.m_171324_("body").m_171324_("water").m_171324_("w2");
        this.w3=root.m_171324_("body").m_171324_("water").m_171324_("w3");
        this.gear=root.m_171324_("body").m_171324_("gear");
    }
    float race = 0.0f;
    boolean left;
    @Override
    public void m_6973_(Car entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.race = entity.race;
        // Both wheel pairs get 40 × race², so race 0.5 and race -0.5 both give 10; the sign of
        // race is lost here.
        this.back.f_104203_ = 4f * this.race * entity.race*10;
        this.ward.f_104203_ = 4f * this.race * entity.race*10;
        // Steering feeds two parts at different scales: wheel 0.4 gives ward.f_104204_ 0.1 and
        // wheel.f_104205_ -0.8.
        this.ward.f_104204_ = entity.wheel/4;
        this.wheel.f_104205_ = -entity.wheel*2;

        // engine shakes sideways between -2 and 2, faster with higher speed
        if(this.moveTime>2) {
            // The flips are tested before the step is added, so moveTime can pass a bound by up to
            // one step. At 1.5 with a step of 1.05 it reaches 2.55 before turning back.
            right = false;
            left = true;
        }
        if(this.moveTime<-2){
            right = true;
            left = false;
        }
        if(entity.race>-0.1f) {
            // Step grows with speed either way: race 0.5 moves 1.05 per call, so a full swing from
            // -2 to 2 takes about four frames.
            if (right) this.moveTime += 0.05f + Math.abs(entity.race) * 2;
            if (left) this.moveTime -= 0.05f + Math.abs(entity.race) * 2;
            this.engine.f_104200_ = this.moveTime;
        }

        this.gas.f_104203_=-0.6f;
        this.brake.f_104203_=-0.6f;
        this.clutch.f_104203_= -0.6f;
        // The value from m_146895_ is compared with equals against each entry of
        // CalsaRo.forwardPacket and backPacket. A match in the first sets gas to 0 and a match in
        // the second sets brake to 0. Duplicate entries just repeat the same write, and clutch
        // stays at -0.6.
        if(entity.m_146895_()!=null) {
            for (int i = 0; i < CalsaRo.forwardPacket.size(); i++) {
                if (CalsaRo.forwardPacket.get(i).equals(entity.m_146895_())) {
                    this.gas.f_104203_=0.0f;
                }
            }
            for (int i = 0; i < CalsaRo.backPacket.size(); i++) {
                if (CalsaRo.backPacket.get(i).equals(entity.m_146895_())) {
                    this.brake.f_104203_=0.0f;
                }
            }
        }



        // isAlreadyReset makes each branch run once per change of getWheels. The first frame
        // without wheels writes 30 and 20 into f_104201_ of body and engine. The first frame with
        // wheels again calls m_233569_ on both and clears the flag.
        if(!entity.getWheels()){
            if(!isAlreadyReset){
                this.body.f_104201_=30;
                this.engine.f_104201_=20;
                isAlreadyReset = true;
            }

        }
        else{
            if(isAlreadyReset){
                this.body.m_233569_();
                this.engine.m_233569_();
                isAlreadyReset=false;
            }
        }
        this.ward.f_104207_=entity.getWheels();
        this.back.f_104207_=entity.getWheels();

        // All three are cleared first, so only the one matching getWater 1, 2 or 3 ends true; any
        // other water value leaves all three false.
        this.w1.f_104207_=false;
        this.w2.f_104207_=false;
        this.w3.f_104207_=false;
        if(entity.getWater()==1){
            this.w1.f_104207_=true;
        }
        if(entity.getWater()==2){
            this.w2.f_104207_=true;
        }
        if(entity.getWater()==3){
            this.w3.f_104207_=true;
        }
        gearChecker(entity);
    }
    /**
     * Starts true while left starts false, so the first swing moves moveTime upward from 0.
     */
    boolean right = true;
    boolean isAlreadyReset = false;
    float moveTime = 0;
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        // Only the two root-level parts are drawn here; every other part in the jeep layer hangs
        // under one of them.
        this.engine.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return body;
    }

    /**
     * Gears pair off. Odd gears set f_104203_ to -0.2 and even gears set it to 0.5. f_104200_ is
     * -14 for gears 1–2, -16 for 3–4 and -18 for 5–6. Any other value, such as 0, keeps the
     * defaults 0.2 and -18.
     */
    private void gearChecker(Car car){
        this.gear.f_104203_ = 0.2f;
        this.gear.f_104200_ = -18.0f;
        if(car.getGear()==1){
            this.gear.f_104203_ = -0.2f;
            this.gear.f_104200_ = -14.0f;
        }
        if(car.getGear()==2){
            this.gear.f_104203_ = 0.5f;
            this.gear.f_104200_ = -14.0f;
        }
        if(car.getGear()==3){
            this.gear.f_104203_ = -0.2f;
            this.gear.f_104200_ = -16.0f;
        }
        if(car.getGear()==4){
            this.gear.f_104203_ = 0.5f;
            this.gear.f_104200_ = -16.0f;
        }
        if(car.getGear()==5){
            this.gear.f_104203_ = -0.2f;
            this.gear.f_104200_ = -18.0f;
        }
        if(car.getGear()==6){
            this.gear.f_104203_ = 0.5f;
            this.gear.f_104200_ = -18.0f;
        }
    }
}
