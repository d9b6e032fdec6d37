/*
 * Draws the small car with a shared CarModel built from the CAR_SMALL_LAYER entry, picking one of
 * five textures from the entity's color value. The render override adds nothing to MobRenderer's
 * behaviour.
 */
package net.calsaro.entity.small_car;

import com.mojang.blaze3d.vertex.PoseStack;

import net.calsaro.entity.CarModel;
import net.calsaro.entity.Entities;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CarSmallRenderer extends MobRenderer<CarSmall, CarModel<CarSmall>> {

	public CarSmallRenderer(EntityRendererProvider.Context ctx) {
		// The third argument, 2, is the shadow radius MobRenderer uses.
		super(ctx, new CarModel<>(ctx.m_174023_(Entities.CAR_SMALL_LAYER)), 2);
	}

	@Override
	public ResourceLocation m_5478_(CarSmall entity) {
		// Colors 1 to 4 map to red, purple, blue and green. Any other value, such as 0 or 7, falls
		// through to car_normal.png.
		if (entity.getColor() == 1) {
			return new ResourceLocation("calsaro", "textures/entity/car/car_red.png");
		}
		else if (entity.getColor() == 2) {
			return new ResourceLocation("calsaro", "textures/entity/car/car_purple.png");
		}
		else if (entity.getColor() == 3) {
			return new ResourceLocation("calsaro", "textures/entity/car/car_blue.png");
		}
		else if (entity.getColor() == 4) {
			return new ResourceLocation("calsaro", "textures/entity/car/car_green.png");
		}
		else {
			return new ResourceLocation("calsaro", "textures/entity/car/car_normal.png");
		}
	}

	@Override
	public void m_7392_(CarSmall entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Delegates unchanged to MobRenderer.
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}
}
