/*
 * Listens on the mod event bus for attribute creation and gives each of the three car entity types
 * attributes from Car.createAtt(). A car type without an entry here gets no attributes registered.
 */
package net.calsaro.event;

import net.calsaro.entity.Car;
import net.calsaro.entity.Entities;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "calsaro", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBus {

    @SubscribeEvent
    public static void registerAtt(EntityAttributeCreationEvent e) {

        e.put(Entities.CAR_NORMAL.get(), Car.createAtt().m_22265_());

        e.put(Entities.CAR_JEEP.get(), Car.createAtt().m_22265_());

        e.put(Entities.CAR_SMALL.get(), Car.createAtt().m_22265_());
    }


}
