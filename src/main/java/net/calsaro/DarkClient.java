/*
 * Client entry point that links the three car entity types to their renderers and registers the
 * model layer for each car model.
 */
package net.calsaro;

import net.calsaro.entity.Entities;
import net.calsaro.entity.jeepcar.CarJeepEntityModel;
import net.calsaro.entity.jeepcar.CarJeepEntityRenderer;
import net.calsaro.entity.normalcar.CubeEntityModel;
import net.calsaro.entity.normalcar.CubeEntityRenderer;
import net.calsaro.entity.smallcar.CarSmallEntityModel;
import net.calsaro.entity.smallcar.CarSmallEntityRenderer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class DarkClient implements ClientModInitializer {

    /**
     * Client entry point; registers each car's renderer for its entity type and each car model's
     * layer.
     */
    @Override
    public void onInitializeClient() {
        // The constructor references are stored as factories, and the game calls them later with
        // its renderer context, not during this method.
        EntityRendererRegistry.register(Entities.CUBE, CubeEntityRenderer::new);
        EntityRendererRegistry.register(Entities.SMALL_CAR, CarSmallEntityRenderer::new);
        EntityRendererRegistry.register(Entities.JEEP_CAR, CarJeepEntityRenderer::new);
        // Each layer id is paired with its model's static getTexturedModelData, which the registry
        // calls to build that layer.
        EntityModelLayerRegistry.registerModelLayer(Entities.MODEL_CUBE_LAYER, CubeEntityModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(Entities.MODEL_SMALL_CAR_LAYER, CarSmallEntityModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(Entities.MODEL_JEEP_CAR_LAYER, CarJeepEntityModel::getTexturedModelData);
    }
}
