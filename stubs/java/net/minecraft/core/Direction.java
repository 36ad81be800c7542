// Stand-in for Minecraft's Direction: the mod only passes null for it.
package net.minecraft.core;

public enum Direction {
}
