// Stand-in for Minecraft's BuiltInRegistries: the registries that the mod and the host use, by registry name.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
	/**
	 * A plain map here; in Minecraft it is itself a registry of registries.
	 */
	public static final Map<ResourceLocation, Registry<?>> REGISTRY = new HashMap<>();
	public static final Registry<Item> f_257033_ = create("item");
	public static final Registry<EntityType<?>> f_256780_ = create("entity_type");
	public static final Registry<SoundEvent> SOUND_EVENT = create("sound_event");
	public static final Registry<MenuType<?>> MENU = create("menu");
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create("creative_mode_tab");

	private static <T> Registry<T> create(String name) {
		Registry<T> registry = new Registry<>();
		REGISTRY.put(new ResourceLocation(name), registry);
		return registry;
	}
}
