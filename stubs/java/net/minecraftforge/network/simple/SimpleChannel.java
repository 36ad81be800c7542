// Stand-in for Forge's SimpleChannel over the single-player Connection: a message is encoded when sent, then
// decoded and handed to its handler when the host delivers the connection's queue. Only the connected player has a
// client to send to.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		codecs.put(type, new Codec<>(encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		send(message, true);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.player() == Connection.serverPlayer)
			send(message, false);
	}

	@SuppressWarnings("unchecked")
	private <M> void send(M message, boolean toServer) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder.accept(message, buffer);
		Connection.send(() -> {
			NetworkEvent.Context context = new NetworkEvent.Context(toServer ? Connection.serverPlayer : null);
			codec.handler.accept(codec.decoder.apply(buffer), () -> context);
		});
	}
}
