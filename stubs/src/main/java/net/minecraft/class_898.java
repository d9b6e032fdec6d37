// Stand-in for Minecraft 1.20.1's EntityRenderDispatcher (class_898): finds each entity's renderer
// (built from EntityRendererRegistry on first use) and renders entities through it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_898 {
    private Map<class_1299<?>, class_897<?>> renderers;

    /** getRenderer: null when the entity's type has none. */
    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        if (renderers == null) {
            class_5617.class_5618 ctx = new class_5617.class_5618(class_310.method_1551().method_31974());
            Map<class_1299<?>, class_897<?>> built = new HashMap<>();
            EntityRendererRegistry.getRenderers().forEach((type, factory) -> built.put(type, factory.create(ctx)));
            renderers = built;
        }
        return (class_897<? super T>) renderers.get(entity.method_5864());
    }

    /** render */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_3954(class_1297 entity, double x, double y, double z, float yaw, float tickDelta,
                            class_4587 matrices, class_4597 vertexConsumers, int light) {
        // x, y and z are ignored here, where Minecraft translates the matrices by them before
        // drawing.
        class_897 renderer = method_3953(entity);
        if (renderer != null) {
            renderer.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        }
    }
}
