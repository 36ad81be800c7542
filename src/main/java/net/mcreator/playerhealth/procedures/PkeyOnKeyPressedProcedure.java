/*
 * Flips the overlay flag in the player capability and syncs it on each call, so two presses
 * restore the original state.
 */
package net.mcreator.playerhealth.procedures;

import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.world.entity.Entity;

public class PkeyOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, the read sees defaults but ifPresent writes nothing, so
		// the flag does not change.
		if (!(entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).overlay) {
			{
				boolean _setval = true;
				entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.overlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = false;
				entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.overlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
