/*
 * Handles living deaths on the game bus. For players only, it flips a synced isDowned flag in the
 * player-variables capability, and it cancels the death whenever the flag was not yet set.
 */
package net.mcreator.playerhealth.procedures;

import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// lethal damage downs a player instead of killing it; a downed player who takes lethal damage again dies
@Mod.EventBusSubscriber
public class PlayerDownedProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		Entity entity = event.getEntity();
		if (!(entity instanceof Player))
			return;
		boolean _setval = !(entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).isDowned;
		if (_setval) {
			// Cancelling the event and setting health to 1 keeps the player alive. The next lethal
			// hit finds isDowned true, lets the death through and stores false again.
			event.setCanceled(true);
			event.getEntity().m_21153_((float) 1);
		}
		entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.isDowned = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
