/*
 * Clears the hitLegs, hitLegsRight and hitChest injury flags when a player respawns, syncing after
 * each write. The two arm flags are left as they are.
 */
package net.mcreator.playerhealth.procedures;

import javax.annotation.Nullable;

import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerrespawnsrestProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code run the same reset directly, passing a null event, since the reset never
	 * reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Each of the three writes goes through ifPresent, so an entity without the capability is left
	 * untouched, and null returns early.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hitLegs = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hitLegsRight = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hitChest = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
