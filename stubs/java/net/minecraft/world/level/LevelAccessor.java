// Stand-in for Minecraft's LevelAccessor: the type the mod's procedures take a level as.
package net.minecraft.world.level;

public interface LevelAccessor {
}
