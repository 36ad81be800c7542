/*
 * Carries a key press from client to server as two ints, type then pressedms, and decodes them in
 * the same order. On the server the handler queues pressAction on the main thread with the sending
 * player. Type 0 opens the Shirnggui menu for a server player at that player's block position, and
 * passes the position to the menu through an extra-data buffer. registerMessage adds the message
 * to the mod channel at common setup, which fixes its id.
 */
package net.mcreator.playerhealth.network;

import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.mcreator.playerhealth.PlayerHealthMod;
import net.mcreator.playerhealth.world.inventory.ShirngguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenpalyerbodyguikeyMessage {
	/**
	 * pressAction acts only on type 0.
	 */
	int type, pressedms;

	public OpenpalyerbodyguikeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * The read order must match the write order in buffer, or the two ints swap.
	 */
	public OpenpalyerbodyguikeyMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OpenpalyerbodyguikeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OpenpalyerbodyguikeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is read inside the queued work, which runs on the main thread, not the
		// network thread.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Any other type, or a sender that is not a ServerPlayer, does nothing.
		if (type == 0 && entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Shirnggui");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh buffer holding the same position stands in for the extra data that
					// openScreen writes for the client, so both sides build their menu from one
					// position.
					return new ShirngguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PlayerHealthMod.addNetworkMessage(OpenpalyerbodyguikeyMessage.class, OpenpalyerbodyguikeyMessage::buffer, OpenpalyerbodyguikeyMessage::new, OpenpalyerbodyguikeyMessage::handler);
	}
}
