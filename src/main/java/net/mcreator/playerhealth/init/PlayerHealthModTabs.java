/*
 * Registers one creative mode tab under player_health. The tab has a translated title, uses a
 * medkit stack as its icon and lists the mod's five items.
 */
package net.mcreator.playerhealth.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class PlayerHealthModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "player_health");
	/**
	 * The icon and the item list are lambdas, so PlayerHealthModItems entries are resolved only
	 * when the tab builds them, after item registration. Items appear in the order listed, medkit
	 * first and empty syringe last.
	 */
	public static final RegistryObject<CreativeModeTab> COMBATITEM = REGISTRY.register("combatitem",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.player_health.combatitem")).m_257737_(() -> new ItemStack(PlayerHealthModItems.MEDKIT.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(PlayerHealthModItems.MEDKIT.get());
				tabData.m_246326_(PlayerHealthModItems.BANDAGE.get());
				tabData.m_246326_(PlayerHealthModItems.PAINKILLER_SYRINGE.get());
				tabData.m_246326_(PlayerHealthModItems.BLOOD_SYRINGE.get());
				tabData.m_246326_(PlayerHealthModItems.EMPTYSYRINGE.get());
			}).m_257652_());
}
