// Stand-in for Minecraft's ParticleTypes: the particle that the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123797_ = new SimpleParticleType("minecraft:crit");
}
