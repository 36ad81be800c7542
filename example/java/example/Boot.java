// The host's part at start, as Forge does it: finds the mod's classes on the classpath, constructs the @Mod class,
// registers the @Mod.EventBusSubscriber classes on their bus, posts the loading events on the mod bus, and tells
// what the mod registered. Beside the mod it registers the game's items that the mod names, and the example's own
// armour to try it with.
package example;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Boot {
	/**
	 * Filled by the RegisterKeyMappingsEvent that load posts. The report prints each entry's key
	 * code cast to a char, so code 80 shows as P, followed by its translated name.
	 */
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	/**
	 * Filled by RegisterLayerDefinitions. Insertion order is kept, so the report lists layers in
	 * the order they were added.
	 */
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();
	/**
	 * Stays null until a load returns normally. A load that throws leaves it null, so the next
	 * boot call tries again.
	 */
	private static String report;

	/** Loads the mod once; tells what it registered. */
	public static synchronized String boot() throws Exception {
		// Because boot is synchronized on the class, concurrent first callers run load once; every
		// later call returns the cached string.
		if (report == null)
			report = load();
		return report;
	}

	private static String load() throws Exception {
		// Forces the Items class to initialize before any mod class runs.
		Class.forName(Items.class.getName());
		// Each of the five armour items gets durability 100 and the namespace example, so the
		// player_health filter in ids leaves them out of the report.
		for (String armour : List.of("helmet", "chestplate", "bulletproof_vest", "leggings", "boots"))
			ForgeRegistries.ITEMS.register(new ResourceLocation("example", armour), new ArmorItem(new Item.Properties().durability(100)));
		// The classes arrive uninitialized, so their static code runs only when construction, the
		// bus or later calls first touch them.
		List<Class<?>> classes = modClasses();
		// Each @Mod class needs a public no-argument constructor; without one, getConstructor
		// throws and the whole load fails.
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// A subscriber whose Dist values leave out CLIENT is skipped. Bus MOD goes to the mod
			// bus and every other value goes to MinecraftForge.EVENT_BUS.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Subscribers must already be registered, because each post reaches only the listeners
		// present at that moment. List.of keeps this order: registration, capabilities, common
		// setup (where PkeyMessage registers itself), client setup, key mappings, layer
		// definitions.
		for (Event event : List.of(new RegisterEvent(), new RegisterCapabilitiesEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent(),
				new RegisterKeyMappingsEvent(KEY_MAPPINGS), new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS)))
			modBus.post(event);
		// Every registry line keeps only ids in the player_health namespace; a line with none ends
		// up empty after its label.
		return "player_health loaded\n"
				+ "items: " + ids(BuiltInRegistries.f_257033_) + "\n"
				+ "creative tab: " + ids(BuiltInRegistries.CREATIVE_MODE_TAB) + "\n"
				+ "sound: " + ids(BuiltInRegistries.SOUND_EVENT) + "\n"
				+ "menu: " + ids(BuiltInRegistries.MENU) + "\n"
				+ "key mappings: " + KEY_MAPPINGS.stream().map(key -> (char) key.getKeyCode() + " " + Component.m_237115_(key.getName())).collect(Collectors.joining(", ")) + "\n"
				+ "brewing recipes: " + BrewingRecipeRegistry.getRecipes().stream().map(recipe -> recipe.getClass().getSimpleName()).collect(Collectors.joining(", ")) + "\n"
				+ "model layers: " + LAYERS.keySet() + "\n";
	}

	private static String ids(Registry<?> registry) {
		// Matching ids are joined with ", ", and a registry with no match gives an empty string.
		return registry.keySet().stream().filter(id -> id.namespace().equals("player_health")).map(Object::toString).collect(Collectors.joining(", "));
	}

	private static List<Class<?>> modClasses() throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		// Every classpath root that holds this package is walked, so classes split over several
		// roots are all found.
		for (URL url : Collections.list(Boot.class.getClassLoader().getResources("net/mcreator/playerhealth"))) {
			Path root = Path.of(url.toURI());
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
					// A file at client/screens/OvlayOverlay.class under the root becomes
					// client.screens.OvlayOverlay. A nested class file keeps its $ and loads as
					// that nested class.
					String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
					classes.add(Class.forName("net.mcreator.playerhealth." + name, false, Boot.class.getClassLoader()));
				}
			}
		}
		return classes;
	}
}
