// Stand-in for Minecraft's DustParticleOptions: dust of a colour (red, green, blue) and a scale.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
	private final Vector3f color;
	private final float scale;

	public DustParticleOptions(Vector3f color, float scale) {
		this.color = color;
		this.scale = scale;
	}

	@Override
	public String toString() {
		return String.format("minecraft:dust %.2f %.2f %.2f scale %.2f", color.x, color.y, color.z, scale);
	}
}
