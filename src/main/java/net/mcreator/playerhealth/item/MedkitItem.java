/*
 * Defines the medkit item, which HealHeadProcedureProcedure looks for in slot 0 and consumes one
 * of. The constructor passes 4 and Rarity.UNCOMMON to Item.Properties.
 */
package net.mcreator.playerhealth.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MedkitItem extends Item {
	public MedkitItem() {
		super(new Item.Properties().m_41487_(4).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The super call runs first, then the four medkit description keys are appended in order 0
		// to 3.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.player_health.medkit.description_0"));
		list.add(Component.m_237115_("item.player_health.medkit.description_1"));
		list.add(Component.m_237115_("item.player_health.medkit.description_2"));
		list.add(Component.m_237115_("item.player_health.medkit.description_3"));
	}
}
