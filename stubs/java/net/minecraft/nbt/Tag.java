// Stand-in for Minecraft's Tag: a value of the saved data.
package net.minecraft.nbt;

public interface Tag {
}
