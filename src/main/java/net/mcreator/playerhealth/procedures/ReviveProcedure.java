/*
 * Revives a downed player when another entity right-clicks them with the medkit item. The target
 * must be a Player whose capability has isDowned set, and the clicker's stack must be the
 * registered MEDKIT item. The code then clears and syncs isDowned, calls two methods on the target
 * (the first is passed 6), and calls m_41774_(1) on the clicker's stack.
 */
package net.mcreator.playerhealth.procedures;

import net.mcreator.playerhealth.init.PlayerHealthModItems;
import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReviveProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The event's target is the clicked entity and its entity is the clicking player, so they
		// become entity and sourceentity.
		execute(event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The reviver must hold a medkit, which is consumed on use
		if (entity instanceof Player
				&& (entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerHealthModVariables.PlayerVariables())).isDowned
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == PlayerHealthModItems.MEDKIT.get()) {
			{
				// The write and the sync happen only if the capability is present, so clients are
				// told about the cleared flag only when it was stored.
				boolean _setval = false;
				entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isDowned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) 6);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			(sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41774_(1);
		}
	}
}
