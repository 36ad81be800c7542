/*
 * Checks treatment through the mod's menu, opened with key k: an item put in a body slot treats
 * that slot's part if it is hit. The item is used up, a 600-tick cooldown starts, and the heal and
 * flag clearing come 20 ticks later on both sides. Items for parts not hit, or put during the
 * cooldown, stay in their slot.
 */
package net.mcreator.playerhealth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import example.Game;
import net.mcreator.playerhealth.init.PlayerHealthModItems;
import net.mcreator.playerhealth.network.PlayerHealthModVariables.PlayerVariables;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

class TreatmentTest {
	/**
	 * Reads an item from the open menu's slots on the server player; the cast holds only while the
	 * mod's menu opened by key k is open.
	 */
	@SuppressWarnings("unchecked")
	private static ItemStack slot(Game game, int slot) {
		return ((Supplier<Map<Integer, Slot>>) game.player.f_36096_).get().get(slot).m_7993_();
	}

	@Test
	void aBloodSyringeOnTheRightLegIsUsedAndHealsItTwentyTicksLater() throws Exception {
		Game game = new Game();
		game.act("shoot bullet 0.4 -0.2 6");
		game.act("key k");
		// The syringe's sound shows in the act output.
		assertTrue(game.act("put 6 player_health:blood_syringe").contains("sound: player_health:sringe1"));
		assertTrue(slot(game, 6).m_41619_());
		assertEquals(600, Variables.of(game.player).cooldownTimer);
		// 19 ticks later health is still 14 (20 minus the 6 shot) and the leg still hit; the 20th
		// tick heals 4 and clears the flag on both sides.
		game.act("tick 19");
		assertEquals(14, game.player.m_21223_());
		assertTrue(Variables.of(game.player).hitLegsRight);
		game.act("tick");
		assertEquals(18, game.player.m_21223_());
		assertFalse(Variables.of(game.player).hitLegsRight);
		assertFalse(Variables.of(game.minecraft.f_91074_).hitLegsRight);
	}

	@Test
	void eachBodySlotTreatsItsOwnPart() throws Exception {
		// Slots 0 to 6 without 4: head, chest, right arm, left arm, left leg, right leg, matching
		// the spots in ShotTest.
		Map<Integer, String> parts = Map.of(0, "1.7 0", 1, "1.1 0", 2, "1.1 -0.3", 3, "1.1 0.3", 5, "0.4 0.2", 6, "0.4 -0.2");
		for (Map.Entry<Integer, String> part : parts.entrySet()) {
			Game game = new Game();
			game.act("shoot arrow " + part.getValue() + " 10");
			game.act("key k");
			game.act("put " + part.getKey() + " player_health:medkit");
			game.act("tick 20");
			PlayerVariables variables = Variables.of(game.player);
			assertFalse(variables.hitHead || variables.hitChest || variables.hitArmsRight || variables.hitArmsLeft || variables.hitLegs || variables.hitLegsRight,
					"slot " + part.getKey());
			// The arrow left 10 health, so any treatment that passes here heals at least 8.
			assertTrue(game.player.m_21223_() >= 18, "slot " + part.getKey());
		}
	}

	@Test
	void anEmptySyringeHurtsByTwoAndLeavesThePartHit() throws Exception {
		Game game = new Game();
		game.act("shoot bullet 1.1 0 6");
		game.act("key k");
		game.act("put 1 player_health:emptysyringe");
		game.act("tick 20");
		// 14 after the shot, then 2 more off makes 12.
		assertEquals(12, game.player.m_21223_());
		assertTrue(Variables.of(game.player).hitChest);
	}

	@Test
	void anItemForAPartThatIsNotHitStaysInItsSlot() throws Exception {
		Game game = new Game();
		game.act("key k");
		game.act("put 3 player_health:medkit");
		assertEquals(PlayerHealthModItems.MEDKIT.get(), slot(game, 3).m_41720_());
		assertFalse(Variables.of(game.player).healCooldown);
	}

	@Test
	void duringTheCooldownASecondTreatmentDoesNothingAndTheLabelWaits() throws Exception {
		Game game = new Game();
		game.act("shoot bullet 0.4 -0.2 3");
		game.act("shoot bullet 1.1 0 3");
		game.act("key k");
		game.act("put 6 player_health:bandage");
		// The chest bandage stays in slot 1 because the right leg treatment's cooldown is running.
		game.act("put 1 player_health:bandage");
		assertEquals(PlayerHealthModItems.BANDAGE.get(), slot(game, 1).m_41720_());
		assertTrue(game.act("show").contains("\"wait\""));
		// The cooldown lasts exactly 600 ticks: still on after 599, off after one more.
		game.act("tick 599");
		assertTrue(Variables.of(game.player).healCooldown);
		game.act("tick");
		assertFalse(Variables.of(game.player).healCooldown);
		assertFalse(Variables.of(game.minecraft.f_91074_).healCooldown);
		assertTrue(game.act("show").contains("\"ready\""));
		assertTrue(Variables.of(game.player).hitChest);
	}
}
