/*
 * Renders CarNormal through a CarModel baked from Entities.CAR_NORMAL_LAYER with a 2.0 shadow
 * radius, choosing the texture from the car's color value. The render override passes every
 * argument unchanged to MobRenderer.
 */
package net.calsaro.entity.normal_car;

import com.mojang.blaze3d.vertex.PoseStack;

import net.calsaro.entity.CarModel;
import net.calsaro.entity.Entities;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CarNormalRenderer extends MobRenderer<CarNormal, CarModel<CarNormal>> {
	public CarNormalRenderer(EntityRendererProvider.Context context) {
		super(context, new CarModel<CarNormal>(context.m_174023_(Entities.CAR_NORMAL_LAYER)), 2.0f);
	}

	@Override
	public ResourceLocation m_5478_(CarNormal car) {
		// Colors 1 to 4 map to red, purple, blue and green, and getColor is read again for each
		// test.
		if (car.getColor() == 1) {
			return new ResourceLocation("calsaro", "textures/entity/car/car_red.png");
		} else if (car.getColor() == 2) {
			return new ResourceLocation("calsaro", "textures/entity/car/car_purple.png");
		} else if (car.getColor() == 3) {
			return new ResourceLocation("calsaro", "textures/entity/car/car_blue.png");
		} else if (car.getColor() == 4) {
			return new ResourceLocation("calsaro", "textures/entity/car/car_green.png");
		}
		// Any other color, such as 0, a negative value or 5, falls through to the plain texture.
		return new ResourceLocation("calsaro", "textures/entity/car/car_normal.png");
	}

	@Override
	public void m_7392_(CarNormal car, float p_115456_, float p_115457_, PoseStack pose, MultiBufferSource source,
			int p_115459_) {
		super.m_7392_(car, p_115456_, p_115457_, pose, source, p_115459_);
	}
}
