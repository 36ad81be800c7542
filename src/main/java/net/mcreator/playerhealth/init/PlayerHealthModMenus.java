/*
 * Registers the shirnggui menu type under player_health through IForgeMenuType. This lets
 * ShirngguiMenu::new receive the window id, the player inventory and the extra data buffer sent
 * when the menu opens.
 */
package net.mcreator.playerhealth.init;

import net.mcreator.playerhealth.world.inventory.ShirngguiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PlayerHealthModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "player_health");
	public static final RegistryObject<MenuType<ShirngguiMenu>> SHIRNGGUI = REGISTRY.register("shirnggui", () -> IForgeMenuType.create(ShirngguiMenu::new));
}
