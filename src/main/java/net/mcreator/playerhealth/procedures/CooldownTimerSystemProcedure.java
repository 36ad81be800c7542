/*
 * Counts down each player's cooldownTimer from the player tick event. When the timer reaches 0, it
 * clears healCooldown, which ends the cooldown that HealHeadProcedureProcedure starts by setting
 * the timer to 600 and the flag to true. Each write goes through ifPresent and then calls
 * syncPlayerVariables, so entities without the capability are never changed.
 */
package net.mcreator.playerhealth.procedures;

import javax.annotation.Nullable;

import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CooldownTimerSystemProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on Phase.END makes each player tick decrement the timer once rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Public entry for callers without an event; the event argument is not read by the body.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerHealthModVariables.PlayerVariables())).cooldownTimer > 0) {
			{
				// Only values above 0 are decremented. From 600 the timer takes 600 END-phase
				// ticks to reach 0, and on the tick where it hits 0 the check below also clears
				// healCooldown. The exact ==0 test depends on starting from a whole number such as
				// 600.
				double _setval = (entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerHealthModVariables.PlayerVariables())).cooldownTimer - 1;
				entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.cooldownTimer = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The timer is read again after the write, so the transition from 1 to 0 is caught on
			// the same call rather than on the next one.
			if ((entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerHealthModVariables.PlayerVariables())).cooldownTimer == 0) {
				{
					boolean _setval = false;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.healCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
