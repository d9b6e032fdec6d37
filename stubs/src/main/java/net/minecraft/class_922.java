// Stand-in for Minecraft 1.20.1's LivingEntityRenderer (class_922): poses its model from the entity
// and draws it with its texture.
package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
    protected M field_4737; // model

    protected class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }

    /** getModel */
    public M method_4038() {
        return field_4737;
    }

    /** render: sets the model's angles for this frame, then draws it into the provider's buffer. */
    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        method_3931(entity);
        // Limb swing, head yaw and pitch are always 0 here, where Minecraft reads them from the
        // entity.
        field_4737.method_2819(entity, 0.0F, 0.0F, entity.field_6012 + tickDelta, 0.0F, 0.0F);
        field_4737.method_2828(matrices, vertexConsumers.getBuffer(), light, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        matrices.method_22909();
    }
}
