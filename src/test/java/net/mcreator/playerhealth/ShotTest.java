/*
 * Drives the example Game through its text commands to check where a shot lands and what it does:
 * the part flag it sets on the server player and on the client's copy, the particles it leaves,
 * how a bulletproof vest blocks or cuts bullet damage, and how bullets wear and break armour. Each
 * test builds its own Game and reads the mod's flags through Variables.of.
 */
package net.mcreator.playerhealth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import example.Game;
import net.mcreator.playerhealth.network.PlayerHealthModVariables.PlayerVariables;
import net.minecraft.world.entity.EquipmentSlot;

class ShotTest {
	/**
	 * Reads each of the six part flags by name, so a test can check every flag and not only the
	 * expected one; hitLegs is the flag the left leg shot sets.
	 */
	private static final Map<String, Function<PlayerVariables, Boolean>> ZONES = Map.of("hitHead", v -> v.hitHead, "hitArmsRight", v -> v.hitArmsRight,
			"hitArmsLeft", v -> v.hitArmsLeft, "hitChest", v -> v.hitChest, "hitLegsRight", v -> v.hitLegsRight, "hitLegs", v -> v.hitLegs);

	@Test
	void aShotPlayerGetsTheFlagOfThePartHitAndOnlyThat() throws Exception {
		// The first two numbers pick the spot: 1.7 head, 1.1 arms and chest, 0.4 legs, and a
		// negative second number the right side. The last is the damage: an unblocked 5 takes
		// health from 20 to 15 below.
		Map<String, String> shots = Map.of("hitHead", "1.7 0", "hitArmsRight", "1.1 -0.3", "hitArmsLeft", "1.1 0.3", "hitChest", "1.1 0",
				"hitLegsRight", "0.4 -0.2", "hitLegs", "0.4 0.2");
		for (Map.Entry<String, String> shot : shots.entrySet()) {
			// A new Game for each shot, since a flag left by an earlier shot would fail the
			// only-that check.
			Game game = new Game();
			game.act("shoot bullet " + shot.getValue() + " 2");
			PlayerVariables server = Variables.of(game.player), client = Variables.of(game.minecraft.f_91074_);
			ZONES.forEach((zone, flag) -> {
				// Checking both sides means a hit must also reach the client's copy of the player.
				assertEquals(zone.equals(shot.getKey()), flag.apply(server), shot.getKey() + " shot, " + zone + " on the server");
				assertEquals(zone.equals(shot.getKey()), flag.apply(client), shot.getKey() + " shot, " + zone + " on the client");
			});
		}
	}

	@Test
	void theParticlesAreBloodWithoutArmourCritOnArmourAndBlackDustOnAnArmouredChest() throws Exception {
		Game game = new Game();
		assertTrue(game.act("shoot arrow 1.7 0 1").contains("minecraft:dust 0.65 0.00 0.00"));
		game.act("wear head example:helmet");
		assertTrue(game.act("shoot arrow 1.7 0 1").contains("minecraft:crit"));
		game.act("wear chest example:chestplate");
		// Black dust rather than red or crit once the chest is armoured.
		assertTrue(game.act("shoot arrow 1.1 0 8").contains("minecraft:dust 0.00 0.00 0.00"));
	}

	@Test
	void aVestStopsSmallBulletsToTheChestFromTheFrontAndCutsBigOnes() throws Exception {
		Game game = new Game();
		game.act("wear chest example:bulletproof_vest");
		// A 7 bullet from the front on the vest leaves health at its starting 20 and sets no chest
		// flag.
		game.act("shoot bullet 1.1 0 7");
		assertEquals(20, game.player.m_21223_());
		assertEquals(false, Variables.of(game.player).hitChest);
		game.act("shoot bullet 1.1 0 10");
		// A 10 bullet is cut rather than stopped: 8 gets through, leaving 12.
		assertEquals(12, game.player.m_21223_(), 0.001);
		assertTrue(Variables.of(game.player).hitChest);
	}

	@Test
	void aVestDoesNothingFromBehindOutsideTheChestOrAsAnElytra() throws Exception {
		Game game = new Game();
		game.act("wear chest example:bulletproof_vest");
		// From behind the full 5 lands (20 to 15), then 5 more on the head.
		game.act("shoot bullet 1.1 0 5 behind");
		assertEquals(15, game.player.m_21223_());
		game.act("shoot bullet 1.7 0 5");
		assertEquals(10, game.player.m_21223_());
		game.act("wear chest minecraft:elytra");
		game.act("shoot bullet 1.1 0 5");
		assertEquals(5, game.player.m_21223_());
	}

	@Test
	void bulletsWearEveryArmourPieceAndOtherDamageDoesNot() throws Exception {
		Game game = new Game();
		for (String piece : List.of("head example:helmet", "chest example:bulletproof_vest", "legs example:leggings", "feet example:boots"))
			game.act("wear " + piece);
		// The 4.6 bullet alone must give the 5 points of wear on each piece, so the arrow and
		// explosion add none.
		game.act("shoot bullet 1.7 0 4.6");
		game.act("shoot arrow 1.7 0 3");
		game.act("shoot explosion 1.7 0 3");
		for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET))
			assertEquals(5, game.player.m_6844_(slot).getDamageValue(), slot.name());
	}

	@Test
	void aPieceAtTheEndOfItsDurabilityBreaks() throws Exception {
		Game game = new Game();
		game.act("wear head example:helmet");
		game.act("shoot bullet 0.4 0 99");
		// 99 points leave the helmet worn; one more empties the head slot.
		assertEquals(99, game.player.m_6844_(EquipmentSlot.HEAD).getDamageValue());
		game.act("shoot bullet 0.4 0 1");
		assertTrue(game.player.m_6844_(EquipmentSlot.HEAD).m_41619_());
	}
}
