// Stand-in for Minecraft's LocalPlayer: the client's copy of the player. Closing its menu closes the screen and,
// across the connection, the server's menu.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level) {
		super(level);
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft.m_91087_().setScreen(null);
		Connection.send(() -> Connection.serverPlayer.m_6915_());
	}
}
