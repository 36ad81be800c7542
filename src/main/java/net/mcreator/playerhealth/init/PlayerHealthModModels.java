/*
 * On the client only, registers the Modelbvest1 layer definition under its LAYER_LOCATION key.
 * createBodyLayer is supplied as the factory the game calls when it collects layer definitions.
 */
package net.mcreator.playerhealth.init;

import net.mcreator.playerhealth.client.model.Modelbvest1;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PlayerHealthModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelbvest1.LAYER_LOCATION, Modelbvest1::createBodyLayer);
	}
}
