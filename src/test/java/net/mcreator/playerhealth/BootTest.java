/*
 * Checks that building a Game loads the mod. The registries hold the five items, the tab, the
 * sound, the menu type, two key mappings bound to K and P and the vest layer, and both the server
 * and the client player carry variables. The tab lists its items in a fixed order with the
 * expected icon, stack sizes, rarities, translated tooltips and title. Brewing turns an empty
 * syringe into a specific syringe for each of two ingredients and gives an empty result for other
 * pairs. Each test builds its own Game.
 */
package net.mcreator.playerhealth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import example.Boot;
import example.Game;
import net.mcreator.playerhealth.client.model.Modelbvest1;
import net.mcreator.playerhealth.init.PlayerHealthModItems;
import net.mcreator.playerhealth.init.PlayerHealthModTabs;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class BootTest {
	@Test
	void bootRegistersTheModAndThePlayerHasItsVariablesOnBothSides() throws Exception {
		Game game = new Game();
		for (String item : List.of("medkit", "painkiller_syringe", "emptysyringe", "blood_syringe", "bandage"))
			assertTrue(BuiltInRegistries.f_257033_.keySet().contains(new ResourceLocation("player_health", item)), item);
		assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.keySet().contains(new ResourceLocation("player_health:combatitem")));
		assertTrue(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")) != null);
		assertTrue(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("player_health:shirnggui")) != null);
		// The order matters: the K mapping must come before P.
		assertEquals(List.of((int) 'K', (int) 'P'), Boot.KEY_MAPPINGS.stream().map(KeyMapping::getKeyCode).toList());
		assertTrue(Boot.LAYERS.containsKey(Modelbvest1.LAYER_LOCATION));
		assertNotNull(Variables.of(game.player));
		// Variables exist on the client player too, which needs the login sync delivered inside
		// the Game constructor.
		assertNotNull(Variables.of(game.minecraft.f_91074_));
	}

	@Test
	void theTabListsTheFiveItemsWithTheirSizesRaritiesAndReadableTooltips() throws Exception {
		new Game();
		List<Item> listed = PlayerHealthModTabs.COMBATITEM.get().getDisplayItems().stream().map(ItemStack::m_41720_).toList();
		// The exact display order: medkit, bandage, painkiller syringe, blood syringe, empty
		// syringe.
		assertEquals(List.of(PlayerHealthModItems.MEDKIT.get(), PlayerHealthModItems.BANDAGE.get(), PlayerHealthModItems.PAINKILLER_SYRINGE.get(),
				PlayerHealthModItems.BLOOD_SYRINGE.get(), PlayerHealthModItems.EMPTYSYRINGE.get()), listed);
		assertEquals(PlayerHealthModItems.MEDKIT.get(), PlayerHealthModTabs.COMBATITEM.get().getIconItem().m_41720_());
		assertEquals(4, PlayerHealthModItems.MEDKIT.get().getMaxStackSize());
		assertEquals(Rarity.UNCOMMON, PlayerHealthModItems.MEDKIT.get().getRarity());
		assertEquals(16, PlayerHealthModItems.BANDAGE.get().getMaxStackSize());
		assertEquals(Rarity.COMMON, PlayerHealthModItems.BANDAGE.get().getRarity());
		for (Item item : listed) {
			List<Component> tooltip = new ArrayList<>();
			item.m_7373_(new ItemStack(item), null, tooltip, null);
			for (Component line : tooltip)
				assertFalse(line.getString().startsWith("item."), line.getString());
		}
		assertEquals("Combat Items", PlayerHealthModTabs.COMBATITEM.get().getDisplayName().getString());
	}

	@Test
	void brewingTurnsAnEmptySyringeIntoASyringeAndNothingElse() throws Exception {
		new Game();
		ItemStack empty = new ItemStack(PlayerHealthModItems.EMPTYSYRINGE.get());
		assertEquals(PlayerHealthModItems.PAINKILLER_SYRINGE.get(), BrewingRecipeRegistry.getOutput(empty, new ItemStack(Items.f_42575_)).m_41720_());
		assertEquals(PlayerHealthModItems.BLOOD_SYRINGE.get(), BrewingRecipeRegistry.getOutput(empty, new ItemStack(Items.f_42591_)).m_41720_());
		// The same ingredient with a medkit as the base gives an empty stack.
		assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(PlayerHealthModItems.MEDKIT.get()), new ItemStack(Items.f_42575_)).m_41619_());
		// A third ingredient with the empty syringe also gives nothing.
		assertTrue(BrewingRecipeRegistry.getOutput(empty, new ItemStack(Items.f_42741_)).m_41619_());
	}
}
