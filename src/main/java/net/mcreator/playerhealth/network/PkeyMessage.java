/*
 * Carries a key action from client to server as two ints, type and then press time in
 * milliseconds, and runs the matching procedure on the server. registerMessage hands the codec and
 * the handler to the mod's channel at common setup. buffer writes the fields and the
 * FriendlyByteBuf constructor reads them in the same order, so the two must change together.
 */
package net.mcreator.playerhealth.network;

import java.util.function.Supplier;

import net.mcreator.playerhealth.PlayerHealthMod;
import net.mcreator.playerhealth.procedures.PkeyOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PkeyMessage {
	int type, pressedms;

	public PkeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public PkeyMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(PkeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(PkeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued onto the main thread instead of running on the network thread, and
		// it receives the sending player from getSender.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	/**
	 * Only type 0 does anything; any other type is dropped.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0)
			PkeyOnKeyPressedProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PlayerHealthMod.addNetworkMessage(PkeyMessage.class, PkeyMessage::buffer, PkeyMessage::new, PkeyMessage::handler);
	}
}
