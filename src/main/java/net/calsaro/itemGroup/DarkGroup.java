package net.calsaro.itemGroup;

import net.calsaro.items.ModItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Creative tab holding the mod's parts and tools.
 */
public class DarkGroup {

	/**
	 * TABS must be registered with the mod event bus, or the tab never appears.
	 */
	public static DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "calsaro");

	public static RegistryObject<CreativeModeTab> DARK_GROUP = TABS.register("dark_group", () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("itemGroup.dark_group"))
			.m_257737_(() -> new ItemStack(ModItem.WRENCH.get()))
			.m_257501_((displayParameters, output) -> {
				// Items show in the tab in the order they are added here.
				output.m_246342_(new ItemStack(ModItem.JEEP_CAR_BODY.get()));
				output.m_246342_(new ItemStack(ModItem.NORMAL_CAR_BODY.get()));
				output.m_246342_(new ItemStack(ModItem.WHEELS.get()));
				output.m_246342_(new ItemStack(ModItem.WRENCH.get()));
			})
			.m_257652_());
}
