// Stand-in for Minecraft's TooltipFlag: the mod's tooltips do not read it.
package net.minecraft.world.item;

public interface TooltipFlag {
}
