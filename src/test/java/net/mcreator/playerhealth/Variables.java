package net.mcreator.playerhealth;

import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.world.entity.player.Player;

// The mod's variables of one side's player, for the tests to read.
class Variables {
	/**
	 * Null when the player has no such capability, as after invalidateCaps.
	 */
	static PlayerHealthModVariables.PlayerVariables of(Player player) {
		return player.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
