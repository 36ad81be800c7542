// Stand-in for Minecraft's registries: ids to entries and back (also what Forge's registries answer from).
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements IForgeRegistry<T> {
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new HashMap<>();

	@Override
	public void register(ResourceLocation id, T value) {
		// A duplicate id silently overwrites here; Minecraft's registries throw on one.
		byId.put(id, value);
		byValue.put(value, id);
	}

	@Override
	public T getValue(ResourceLocation id) {
		return byId.get(id);
	}

	@Override
	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}

	public ResourceLocation m_7981_(T value) {
		return getKey(value);
	}

	public Set<ResourceLocation> keySet() {
		return byId.keySet();
	}
}
