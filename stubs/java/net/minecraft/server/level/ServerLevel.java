// Stand-in for Minecraft's ServerLevel: the server's side of the world; it records the particles sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<String> particles = new ArrayList<>();

	public ServerLevel() {
		super(false);
	}

	public int m_8767_(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(String.format("%d %s at %.2f %.2f %.2f", count, options, x, y, z));
		return count;
	}
}
