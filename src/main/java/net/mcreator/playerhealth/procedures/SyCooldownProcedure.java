/*
 * When the entity's healCooldown flag is set, queues work with a delay of 600 through
 * PlayerHealthMod.queueServerWork. That work later clears the flag and syncs it; otherwise nothing
 * is scheduled.
 */
package net.mcreator.playerhealth.procedures;

import net.mcreator.playerhealth.PlayerHealthMod;
import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SyCooldownProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerHealthModVariables.PlayerVariables())).healCooldown) {
			// Each call made while the flag is still set queues one more clearing task, so
			// repeated calls stack duplicate clears.
			PlayerHealthMod.queueServerWork(600, () -> {
				{
					boolean _setval = false;
					// The capability is looked up again when the task runs, so if it is gone by
					// then the write is skipped.
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.healCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
