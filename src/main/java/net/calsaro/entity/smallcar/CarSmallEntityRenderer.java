/*
 * Draws the small car with CarSmallEntityModel, baked from the MODEL_SMALL_CAR_LAYER entity layer.
 * It picks one of five textures from the entity's colour and then hands rendering to the base
 * renderer.
 */
package net.calsaro.entity.smallcar;

import net.calsaro.entity.Entities;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class CarSmallEntityRenderer extends class_927<CarSmallEntity, CarSmallEntityModel<CarSmallEntity>> {

    public CarSmallEntityRenderer(class_5617.class_5618 context) {
        // The last argument, 0.6, sets the shadow radius passed to the base renderer.
        super(context, new CarSmallEntityModel<>(context.method_32167(Entities.MODEL_SMALL_CAR_LAYER)), 0.6f);
    }

    @Override
    public class_2960 method_3931(CarSmallEntity entity) {
        // Colours are compared by value against the entity's constants; any colour other than
        // blue, red, purple or green falls through to the normal texture.
        if (entity.getColor() == entity.COLOR_BLUE) {
            return new class_2960("calsaro", "textures/entity/car/car_blue.png");
        } else if (entity.getColor() == entity.COLOR_RED) {
            return new class_2960("calsaro", "textures/entity/car/car_red.png");
        } else if (entity.getColor() == entity.COLOR_PURPLE) {
            return new class_2960("calsaro", "textures/entity/car/car_purple.png");
        } else if (entity.getColor() == entity.COLOR_GREEN) {
            return new class_2960("calsaro", "textures/entity/car/car_green.png");
        } else {
            return new class_2960("calsaro", "textures/entity/car/car_normal.png");
        }
    }

    @Override
    public void method_4072(CarSmallEntity entity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // A scale of 1 on every axis leaves the size as it is before the base render draws the
        // model.
        matrixStack.method_22905(1.0F, 1.0F, 1.0F);
        super.method_4072(entity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }


}
