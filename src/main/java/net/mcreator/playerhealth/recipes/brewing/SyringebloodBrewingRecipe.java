/*
 * Registers a brewing recipe that turns the empty syringe item into the blood syringe, with the
 * item in Items.f_42591_ as the ingredient. init is subscribed on the mod bus for common setup and
 * defers addRecipe through enqueueWork so that it runs on the main thread. The registry uses
 * isInput and isIngredient to accept stacks and getOutput to build the result.
 */
package net.mcreator.playerhealth.recipes.brewing;

import net.mcreator.playerhealth.init.PlayerHealthModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SyringebloodBrewingRecipe implements IBrewingRecipe {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			BrewingRecipeRegistry.addRecipe(new SyringebloodBrewingRecipe());
		});
	}

	@Override
	public boolean isInput(ItemStack input) {
		// The input test shares the empty-syringe Ingredient check used by the painkiller recipe,
		// so both recipes accept the same bottom-slot item.
		return Ingredient.m_43927_(new ItemStack(PlayerHealthModItems.EMPTYSYRINGE.get())).test(input);
	}

	@Override
	public boolean isIngredient(ItemStack ingredient) {
		return Ingredient.m_43927_(new ItemStack(Items.f_42591_)).test(ingredient);
	}

	@Override
	public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		// The slot checks are repeated here and return ItemStack.f_41583_ on failure, so a call
		// with the wrong input or ingredient gives no blood syringe.
		if (!isInput(input) || !isIngredient(ingredient))
			return ItemStack.f_41583_;
		return new ItemStack(PlayerHealthModItems.BLOOD_SYRINGE.get());
	}
}
