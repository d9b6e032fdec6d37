/*
 * Draws the jeep with a CarJeepEntityModel baked from the layer registered as
 * Entities.MODEL_JEEP_CAR_LAYER, and picks one of five textures from the entity's colour. Drawing
 * itself is left to the superclass after an identity scale.
 */
package net.calsaro.entity.jeepcar;

import net.calsaro.entity.Entities;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class CarJeepEntityRenderer extends class_927<CarJeepEntity, CarJeepEntityModel<CarJeepEntity>> {
    public CarJeepEntityRenderer(class_5617.class_5618 context) {
        super(context, new CarJeepEntityModel<>(context.method_32167(Entities.MODEL_JEEP_CAR_LAYER)), 0.6F);
    }

    @Override
    public class_2960 method_3931(CarJeepEntity entity) {
        // Compares getColor() against the four colour constants in order, and any other value
        // falls through to car_normal.png; every texture lives under the calsaro namespace.
        if (entity.getColor() == entity.COLOR_BLUE) {
            return new class_2960("calsaro", "textures/entity/car/car_blue.png");
        }
        if (entity.getColor() == entity.COLOR_RED) {
            return new class_2960("calsaro", "textures/entity/car/car_red.png");
        }
        if (entity.getColor() == entity.COLOR_PURPLE) {
            return new class_2960("calsaro", "textures/entity/car/car_purple.png");
        }
        if (entity.getColor() == entity.COLOR_GREEN) {
            return new class_2960("calsaro", "textures/entity/car/car_green.png");
        }
        return new class_2960("calsaro", "textures/entity/car/car_normal.png");
    }

    @Override
    public void method_4072(CarJeepEntity mobEntity, float entityYaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // A scale of 1 on every axis leaves the matrix unchanged before the superclass draws the
        // model.
        matrixStack.method_22905(1.0F, 1.0F, 1.0F);
        super.method_4072(mobEntity, entityYaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }
}
