/*
 * Each time the GUI starts to render, asks Ovlay1Procedure about the local player and, when it
 * answers true, draws ShirngguiScreen's body picture at the window's centre.
 */
package net.mcreator.playerhealth.client.screens;

import net.mcreator.playerhealth.client.gui.ShirngguiScreen;
import net.mcreator.playerhealth.procedures.Ovlay1Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class OvlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// The player is read fresh every frame and passed on as it is. The centre is found by
		// integer halving: a 320 by 241 window draws the body around 160, 120.
		if (Ovlay1Procedure.execute(entity))
			ShirngguiScreen.renderBody(event.getGuiGraphics(), entity, w / 2, h / 2);
	}
}
