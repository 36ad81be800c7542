/*
 * Defines two client key bindings, K in the UI category and P in the misc category, and registers
 * both through the mod-bus key mapping event. Each binding reacts only when its key goes from up
 * to down. It then sends its message to the server and runs the same message's pressAction for the
 * local player. A client tick listener on the game bus calls m_90859_ on both bindings, but only
 * while f_91080_ is null.
 */
package net.mcreator.playerhealth.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.playerhealth.PlayerHealthMod;
import net.mcreator.playerhealth.network.OpenpalyerbodyguikeyMessage;
import net.mcreator.playerhealth.network.PkeyMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class PlayerHealthModKeyMappings {
	public static final KeyMapping OPENPALYERBODYGUIKEY = new KeyMapping("key.player_health.openpalyerbodyguikey", GLFW.GLFW_KEY_K, "key.categories.ui") {
		// Remembers the last state passed in, so a key that keeps reporting down fires only once:
		// false followed by true fires, and true followed by true does not.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PlayerHealthMod.PACKET_HANDLER.sendToServer(new OpenpalyerbodyguikeyMessage(0, 0));
				// Besides the packet sent to the server, pressAction is also invoked here directly
				// with the client's player from Minecraft.m_91087_().f_91074_.
				OpenpalyerbodyguikeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping PKEY = new KeyMapping("key.player_health.pkey", GLFW.GLFW_KEY_P, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PlayerHealthMod.PACKET_HANDLER.sendToServer(new PkeyMessage(0, 0));
				PkeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated on every call, including releases, so the next press is detected again.
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPENPALYERBODYGUIKEY);
		event.register(PKEY);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				OPENPALYERBODYGUIKEY.m_90859_();
				PKEY.m_90859_();
			}
		}
	}
}
