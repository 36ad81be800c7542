/*
 * Registers one sound event, sringe1, under player_health. The registry name and the
 * ResourceLocation given to the sound event are the same pair, so the sound is looked up under
 * that name.
 */
package net.mcreator.playerhealth.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PlayerHealthModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "player_health");
	public static final RegistryObject<SoundEvent> SRINGE1 = REGISTRY.register("sringe1", () -> SoundEvent.m_262824_(new ResourceLocation("player_health", "sringe1")));
}
