/*
 * During client setup, binds the shirnggui menu type to ShirngguiScreen's constructor, so opening
 * that menu on the client shows this screen.
 */
package net.mcreator.playerhealth.init;

import net.mcreator.playerhealth.client.gui.ShirngguiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PlayerHealthModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the binding on the main thread, because setup events run in parallel
		// and the screen registration map is not built for concurrent writes.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(PlayerHealthModMenus.SHIRNGGUI.get(), ShirngguiScreen::new);

		});
	}
}
