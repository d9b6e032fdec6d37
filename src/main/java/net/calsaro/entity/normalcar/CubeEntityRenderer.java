/*
 * Draws CubeEntity with a CubeEntityModel built from the part layer Entities.MODEL_CUBE_LAYER, and
 * chooses its texture from the entity's colour.
 */
package net.calsaro.entity.normalcar;

import net.calsaro.entity.Entities;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class CubeEntityRenderer extends class_927<CubeEntity, CubeEntityModel<CubeEntity>> {
    public CubeEntityRenderer(class_5617.class_5618 context) {
        super(context, new CubeEntityModel<>(context.method_32167(Entities.MODEL_CUBE_LAYER)), 0.6f);
    }

    @Override
    public class_2960 method_3931(CubeEntity entity) {
        // Compares getColor against the entity's COLOR_BLUE, COLOR_RED, COLOR_PURPLE and
        // COLOR_GREEN in that order. Any other value falls through to car_normal.png in the
        // calsaro namespace. A new identifier is built on every call.
        if (entity.getColor() == entity.COLOR_BLUE) return new class_2960("calsaro", "textures/entity/car/car_blue.png");
        else if (entity.getColor() == entity.COLOR_RED) return new class_2960("calsaro", "textures/entity/car/car_red.png");
        else if (entity.getColor() == entity.COLOR_PURPLE) return new class_2960("calsaro", "textures/entity/car/car_purple.png");
        else if (entity.getColor() == entity.COLOR_GREEN) return new class_2960("calsaro", "textures/entity/car/car_green.png");
        return new class_2960("calsaro", "textures/entity/car/car_normal.png");
    }

    @Override
    public void method_4072(CubeEntity mobEntity, float entityYaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // Scaling by 1 on all three axes leaves the matrix unchanged before the superclass draws.
        matrixStack.method_22905(1.0f, 1.0f, 1.0f);
        super.method_4072(mobEntity, entityYaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }
}
