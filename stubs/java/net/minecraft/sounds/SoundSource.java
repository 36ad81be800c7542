// Stand-in for Minecraft's SoundSource: the sound category that the mod names.
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL
}
