/*
 * Checks being downed, dying, reviving, respawning and saving through the example Game. A lethal
 * hit leaves the player downed at 1 health on both sides, and a second one kills. A revive needs a
 * medkit in the reviver's hand. The mod's flags and cooldown must survive a respawn in part and a
 * save and load in full.
 */
package net.mcreator.playerhealth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import example.Game;
import net.mcreator.playerhealth.network.PlayerHealthModVariables.PlayerVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

class SurvivalTest {
	@Test
	void lethalDamageDownsAndAMedkitRevives() throws Exception {
		Game game = new Game();
		// A left leg hit and a tick first give a slowness effect, so the revive can be seen to
		// clear it.
		game.act("shoot bullet 0.4 0.2 6");
		game.act("tick");
		game.act("shoot bullet 1.7 0 30");
		// The 30 head shot is lethal, yet health stops at 1 because the player is downed instead.
		assertEquals(1, game.player.m_21223_());
		assertTrue(Variables.of(game.player).isDowned);
		assertTrue(Variables.of(game.minecraft.f_91074_).isDowned);
		game.act("revive");
		// The revive sets health to 6 and uses up the reviver's medkit, so the main hand is empty.
		assertEquals(6, game.player.m_21223_());
		assertTrue(game.player.getActiveEffects().isEmpty());
		assertTrue(game.reviver.m_21205_().m_41619_());
		assertFalse(Variables.of(game.minecraft.f_91074_).isDowned);
	}

	@Test
	void aDownedPlayerWhoTakesLethalDamageDies() throws Exception {
		Game game = new Game();
		game.act("shoot bullet 1.7 0 30");
		game.act("shoot bullet 1.7 0 30");
		assertFalse(game.player.m_6084_());
		assertFalse(Variables.of(game.player).isDowned);
	}

	@Test
	void aReviveWithoutAMedkitInHandDoesNothing() throws Exception {
		Game game = new Game();
		game.act("shoot bullet 1.7 0 30");
		// Posts the interact event directly for a new ServerPlayer whose hand holds nothing, so
		// nothing should change.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(new ServerPlayer(game.server), game.player));
		assertEquals(1, game.player.m_21223_());
		assertTrue(Variables.of(game.player).isDowned);
	}

	@Test
	void respawnKeepsTheHeadAndArmsAndClearsTheLegsAndChest() throws Exception {
		Game game = new Game();
		game.act("shoot bullet 1.7 0 2");
		game.act("shoot bullet 1.1 0.3 2");
		game.act("shoot bullet 0.4 0.2 2");
		game.act("shoot bullet 0.4 -0.2 2");
		// Two lethal chest shots: the first downs the player, the second kills, so respawn has a
		// dead player to bring back.
		game.act("shoot bullet 1.1 0 30");
		game.act("shoot bullet 1.1 0 30");
		game.act("respawn");
		for (PlayerVariables v : List.of(Variables.of(game.player), Variables.of(game.minecraft.f_91074_))) {
			assertTrue(v.hitHead && v.hitArmsLeft);
			assertFalse(v.hitLegs || v.hitLegsRight || v.hitChest);
		}
	}

	@Test
	void theVariablesAreSavedWithThePlayerAndLoadedWhenItComesBack() throws Exception {
		Game game = new Game();
		game.act("shoot bullet 1.7 0 2");
		game.act("shoot bullet 1.1 0 2");
		game.act("key k");
		game.act("put 1 player_health:medkit");
		ServerPlayer back = new ServerPlayer(game.server);
		// Saves the player to a tag and loads it into a fresh ServerPlayer; with no tick run, the
		// cooldown timer is still at its full 600.
		back.m_20258_(game.player.m_20240_(new CompoundTag()));
		assertTrue(Variables.of(back).hitHead && Variables.of(back).healCooldown);
		assertEquals(600, Variables.of(back).cooldownTimer);
	}

	@Test
	void hitLegsSlowThePlayerUntilTheyAreHealed() throws Exception {
		Game right = new Game();
		right.act("shoot bullet 0.4 -0.2 6");
		right.act("tick");
		assertTrue(right.act("show").contains("effects: [slowness 1, 60 ticks]"));
		Game game = new Game();
		game.act("shoot bullet 0.4 0.2 6");
		game.act("tick");
		assertTrue(game.act("show").contains("effects: [slowness 1, 60 ticks]"));
		game.act("key k");
		game.act("put 5 player_health:medkit");
		// 80 ticks leave room for the 20 ticks a treatment takes and then a 60-tick slowness to
		// run out.
		game.act("tick 80");
		assertTrue(game.player.getActiveEffects().isEmpty());
	}
}
