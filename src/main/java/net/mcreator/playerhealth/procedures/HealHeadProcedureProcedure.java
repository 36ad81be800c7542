/*
 * Treats a flagged head with whichever item sits in slot 0 of the player's f_36096_ slot map. A
 * medkit is checked first and adds 8; otherwise a bandage adds 4. A matching item has one removed
 * from its slot, then cooldownTimer is set to 600 and healCooldown to true for
 * CooldownTimerSystemProcedure to count down. After that, PlayerHealthMod.queueServerWork is
 * called with 20 to apply the health gain and clear hitHead later.
 */
package net.mcreator.playerhealth.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.playerhealth.PlayerHealthMod;
import net.mcreator.playerhealth.init.PlayerHealthModItems;
import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class HealHeadProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The medkit branch needs hitHead to be true and slot 0 to hold MEDKIT. A non-player
		// entity, or a f_36096_ that is not a Supplier of a Map, yields ItemStack.f_41583_, so
		// neither branch matches.
		if ((entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerHealthModVariables.PlayerVariables())).hitHead
				&& (((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _split25
						&& _split25.get() instanceof Map _slots28 ? ((Slot) _slots28.get(0)).m_7993_()
								: ItemStack.f_41583_)).m_41720_() == PlayerHealthModItems.MEDKIT.get())) {
			// The same Supplier and Map pattern is matched again to reach slot 0, which has
			// m_6201_ called with 1 before m_38946_ is called on the menu.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split26
					&& _split26.get() instanceof Map _slots29) {
				((Slot) _slots29.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			{
				// A value of 600 gives the countdown a whole number, so
				// CooldownTimerSystemProcedure reaches exactly 0 after 600 decrements.
				double _setval = 600;
				entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.cooldownTimer = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = true;
				entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.healCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// hitHead is cleared only inside this queued work, so both branch conditions still
			// hold for hitHead until it runs.
			PlayerHealthMod.queueServerWork(20, () -> {
				// The m_21223_ value plus 8 is passed to m_21153_. For example, 10 becomes 18. The
				// -1 fallback is never reached here, because the outer check already requires a
				// LivingEntity.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 8));
				{
					boolean _setval = false;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.hitHead = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			});
		} else {
			// This is reached only when the medkit check fails, so a bandage is used only when
			// slot 0 does not hold a medkit. It also requires hitHead.
			if ((entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerHealthModVariables.PlayerVariables())).hitHead
					&& (((entity instanceof Player _plr60 && _plr60.f_36096_ instanceof Supplier _split92
							&& _split92.get() instanceof Map _slots95
									? ((Slot) _slots95.get(0)).m_7993_()
									: ItemStack.f_41583_)).m_41720_() == PlayerHealthModItems.BANDAGE.get())) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split93
						&& _split93.get() instanceof Map _slots96) {
					((Slot) _slots96.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				{
					boolean _setval = true;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.healCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = 600;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.cooldownTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Same delayed step as the medkit branch, but the gain is 4. For example, 10
				// becomes 14, and hitHead is then cleared.
				PlayerHealthMod.queueServerWork(20, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 4));
					{
						boolean _setval = false;
						entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.hitHead = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				});
			}
		}
	}
}
