package net.calsaro.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers this mod's items under the "calsaro" namespace; the deferred register must be
 * attached to the mod bus for these objects to resolve.
 */
public class ModItem {
    public static DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "calsaro");

    /**
     * Both car bodies share one item class, which tells them apart by comparing against these
     * registry objects.
     */
    public static RegistryObject<Item> NORMAL_CAR_BODY = ITEMS.register("normal_car_body", () -> new CarBodyItem(new Item.Properties()));
    public static RegistryObject<Item> JEEP_CAR_BODY = ITEMS.register("jeep_car_body", () -> new CarBodyItem(new Item.Properties()));


    public static RegistryObject<Item> WHEELS = ITEMS.register("wheels", () -> new Item(new Item.Properties()));
    /**
     * Stack size limited to one.
     */
    public static RegistryObject<Item> WRENCH = ITEMS.register("wrench", () -> new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC)));
}
