/*
 * Drives a Game through key and other actions, then renders the open screen into a recording
 * GuiGraphics and checks which textures and text it draws. It covers K opening the body menu on
 * both sides and escape closing it, a hit part turning red only after the server's sync is
 * delivered, the vest image following the chest item, a body-slot item returning to the inventory
 * on close, and P toggling the HUD overlay on both sides.
 */
package net.mcreator.playerhealth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import example.Game;
import net.mcreator.playerhealth.client.gui.ShirngguiScreen;
import net.mcreator.playerhealth.init.PlayerHealthModItems;
import net.mcreator.playerhealth.world.inventory.ShirngguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.Connection;
import net.minecraft.world.damagesource.DamageSource;

class ScreenTest {
	/**
	 * Renders the currently open screen, so a test must have opened one first.
	 */
	private static List<String> screen(Game game) {
		GuiGraphics graphics = new GuiGraphics();
		game.minecraft.f_91080_.m_88315_(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	private static boolean draws(List<String> drawn, String image) {
		// Matches on the texture path prefix, so "tour" also matches "tourred"; the tourred check
		// below stays specific.
		return drawn.stream().anyMatch(line -> line.startsWith("player_health:textures/screens/" + image + ".png"));
	}

	@Test
	void kOpensTheBodyMenuOnTheServerAndItsScreenOnTheClient() throws Exception {
		Game game = new Game();
		assertTrue(game.act("key k").contains("screen opened: ShirngguiScreen"));
		assertTrue(game.player.f_36096_ instanceof ShirngguiMenu);
		assertTrue(game.minecraft.f_91074_.f_36096_ instanceof ShirngguiMenu);
		List<String> drawn = screen(game);
		for (String image : List.of("image_4", "image_7", "tour"))
			assertTrue(draws(drawn, image), image);
		// No drawn entry may end in "(missing)", so every texture the screen uses must be found.
		assertFalse(drawn.stream().anyMatch(line -> line.endsWith("(missing)")), drawn.toString());
		assertTrue(drawn.contains("\"ready\" at -119,-30"));
		assertTrue(game.act("key escape").contains("screen closed"));
		// Closing the screen also clears the server player's open menu.
		assertNull(game.player.f_36096_);
	}

	@Test
	void aHitPartTurnsRedOnTheScreenOnceTheServerHasSyncedIt() throws Exception {
		Game game = new Game();
		game.act("key k");
		// Damaging the player directly skips act, so no delivery happens: the server flag is set
		// at once, but the client's screen stays unchanged until Connection.deliver runs.
		game.player.m_6469_(new DamageSource("bullet", null, null), 2);
		assertTrue(Variables.of(game.player).hitChest);
		assertFalse(draws(screen(game), "tourred"));
		Connection.deliver();
		assertTrue(draws(screen(game), "tourred"));
	}

	@Test
	void theVestImageFollowsWhetherTheChestItemIsNamedAVest() throws Exception {
		Game game = new Game();
		game.act("wear chest example:bulletproof_vest");
		// The tick between wearing and checking is what updates is_wearvest from the chest item on
		// both sides.
		game.act("tick");
		game.act("key k");
		assertTrue(Variables.of(game.minecraft.f_91074_).is_wearvest);
		assertTrue(draws(screen(game), "vest"));
		game.act("wear chest example:chestplate");
		game.act("tick");
		assertFalse(Variables.of(game.player).is_wearvest);
		assertFalse(draws(screen(game), "vest"));
	}

	@Test
	void escapeGivesBackAnItemLeftInABodySlot() throws Exception {
		Game game = new Game();
		game.act("key k");
		game.act("put 1 player_health:bandage");
		game.act("key escape");
		// The bandage left in body slot 1 ends up in inventory slot 0 once escape closes the menu.
		assertEquals(PlayerHealthModItems.BANDAGE.get(), game.player.m_150109_().m_8020_(0).m_41720_());
	}

	@Test
	void pTogglesTheBodyOverlayOnBothSides() throws Exception {
		Game game = new Game();
		game.act("key p");
		assertTrue(Variables.of(game.player).overlay);
		assertTrue(Variables.of(game.minecraft.f_91074_).overlay);
		// A bullet at height 1.7 marks a hit part, giving the overlay something to draw
		// (image_15).
		game.act("shoot bullet 1.7 0 2");
		assertTrue(game.act("show").matches("(?s).*hud overlay draws \\[.*image_15\\.png.*"));
		game.act("key p");
		assertFalse(Variables.of(game.player).overlay);
		assertFalse(Variables.of(game.minecraft.f_91074_).overlay);
		assertTrue(game.act("show").contains("hud overlay draws nothing"));
	}
}
