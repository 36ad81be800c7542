/*
 * A plain item with no overrides, built from Item.Properties given 16 and Rarity.COMMON.
 */
package net.mcreator.playerhealth.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EmptysyringeItem extends Item {
	public EmptysyringeItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
