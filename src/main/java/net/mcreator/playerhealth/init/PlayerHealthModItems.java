/*
 * Declares the mod's five items in a Forge deferred register under the player_health namespace.
 * Each item is built only when the register fires and is reached afterwards through its
 * RegistryObject.
 */
package net.mcreator.playerhealth.init;

import net.mcreator.playerhealth.item.BandageItem;
import net.mcreator.playerhealth.item.BloodSyringeItem;
import net.mcreator.playerhealth.item.EmptysyringeItem;
import net.mcreator.playerhealth.item.MedkitItem;
import net.mcreator.playerhealth.item.PainkillerSyringeItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PlayerHealthModItems {
	/**
	 * Entries are created only after this register is attached to the mod event bus, and calling
	 * get() on any field below before item registration throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "player_health");
	public static final RegistryObject<Item> MEDKIT = REGISTRY.register("medkit", () -> new MedkitItem());
	public static final RegistryObject<Item> PAINKILLER_SYRINGE = REGISTRY.register("painkiller_syringe", () -> new PainkillerSyringeItem());
	public static final RegistryObject<Item> EMPTYSYRINGE = REGISTRY.register("emptysyringe", () -> new EmptysyringeItem());
	public static final RegistryObject<Item> BLOOD_SYRINGE = REGISTRY.register("blood_syringe", () -> new BloodSyringeItem());
	public static final RegistryObject<Item> BANDAGE = REGISTRY.register("bandage", () -> new BandageItem());
}
