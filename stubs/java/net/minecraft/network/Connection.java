// Stand-in for the single-player connection between Minecraft's integrated server and its client: what one side
// sends is queued, and the host delivers the queue after the sending code has returned, as across a connection.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
	/** The server's side of the connection: the player whose client this is. The host sets it. */
	public static ServerPlayer serverPlayer;
	private static final Deque<Runnable> QUEUE = new ArrayDeque<>();

	public static void send(Runnable delivery) {
		QUEUE.add(delivery);
	}

	public static void deliver() {
		for (Runnable delivery; (delivery = QUEUE.poll()) != null;)
			delivery.run();
	}
}
