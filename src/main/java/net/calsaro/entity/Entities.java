package net.calsaro.entity;

import net.calsaro.entity.jeep_car.CarJeep;
import net.calsaro.entity.normal_car.CarNormal;
import net.calsaro.entity.small_car.CarSmall;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Entities {

    /**
     * Entity types are queued here and only created once register has attached this register to
     * the mod event bus.
     */
    public static DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "calsaro");

    /**
     * The hitbox is 2.5 wide and 2.5 tall.
     */
    public static RegistryObject<EntityType<CarNormal>> CAR_NORMAL = Entities.ENTITY_TYPES.register("car_normal", () -> {
        return EntityType.Builder.m_20704_(CarNormal::new, MobCategory.CREATURE).m_20699_(2.5F, 2.5F).m_20712_("car_normal");
    });
    /**
     * The renderer uses this location to look up the baked layer, so it must match the name used
     * when the layer definition is registered.
     */
    public static ModelLayerLocation CAR_NORMAL_LAYER = new ModelLayerLocation(new ResourceLocation("calsaro", "car_normal"), "main");

    public static RegistryObject<EntityType<CarJeep>> CAR_JEEP = Entities.ENTITY_TYPES.register("car_jeep", () -> {
        return EntityType.Builder.m_20704_(CarJeep::new, MobCategory.CREATURE).m_20699_(2.5F, 2.5F).m_20712_("car_jeep");
    });
    public static ModelLayerLocation CAR_JEEP_LAYER = new ModelLayerLocation(new ResourceLocation("calsaro", "car_jeep"), "main");

    public static RegistryObject<EntityType<CarSmall>> CAR_SMALL = Entities.ENTITY_TYPES.register("car_small", () -> {
        // The small car is lower, 1.5 tall, with the same 2.5 width.
        return EntityType.Builder.m_20704_(CarSmall::new, MobCategory.CREATURE).m_20699_(2.5F, 1.5F).m_20712_("car_small");
    });
    public static ModelLayerLocation CAR_SMALL_LAYER = new ModelLayerLocation(new ResourceLocation("calsaro", "car_small"), "main");

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }


}
