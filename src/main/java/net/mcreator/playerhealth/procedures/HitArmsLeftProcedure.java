/*
 * Returns the hitArmsLeft flag from the player capability, or false for a null entity, reading
 * defaults when the capability is absent.
 */
package net.mcreator.playerhealth.procedures;

import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.world.entity.Entity;

public class HitArmsLeftProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).hitArmsLeft;
	}
}
