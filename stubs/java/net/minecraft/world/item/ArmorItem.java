// Stand-in for Minecraft's ArmorItem: an item worn as armour.
package net.minecraft.world.item;

public class ArmorItem extends Item {
	public ArmorItem(Properties properties) {
		super(properties);
	}
}
