/*
 * Draws jeeps with one CarJeepModel built in the constructor, so each jeep this renderer draws
 * shares that model's animation fields. The texture is picked from the car's colour.
 */
package net.calsaro.entity.jeep_car;

import com.mojang.blaze3d.vertex.PoseStack;

import net.calsaro.entity.CarModel;
import net.calsaro.entity.Entities;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CarJeepRenderer extends MobRenderer<CarJeep ,CarModel<CarJeep>> {
    public CarJeepRenderer(EntityRendererProvider.Context context) {
        super(context,new CarJeepModel(context.m_174023_(Entities.CAR_JEEP_LAYER)),2.0f);
    }

    @Override
    public ResourceLocation m_5478_(CarJeep car) {
        // Colours 1 to 4 map to red, purple, blue and green. Any other value, including 0 or
        // negatives, falls through to car_normal.png. A new ResourceLocation is built on each
        // call.
        if(car.getColor()==1){
            return new ResourceLocation("calsaro", "textures/entity/car/car_red.png");
        }
        if(car.getColor()==2){
            return new ResourceLocation("calsaro", "textures/entity/car/car_purple.png");
        }
        if(car.getColor()==3){
            return new ResourceLocation("calsaro", "textures/entity/car/car_blue.png");
        }
        if(car.getColor()==4){
            return new ResourceLocation("calsaro", "textures/entity/car/car_green.png");
        }
        return new ResourceLocation("calsaro", "textures/entity/car/car_normal.png");
    }
    @Override
    public void m_7392_(CarJeep car, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        super.m_7392_(car, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }
}
