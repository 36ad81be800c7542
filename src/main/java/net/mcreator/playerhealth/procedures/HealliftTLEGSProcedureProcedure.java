/*
 * Handles treating a right-leg injury. When hitLegsRight is set and healCooldown is clear, it
 * reads the item in slot 6 of the player's open menu and picks one of five cases by that item.
 * Each matching case calls m_6201_(1) on the slot, sets healCooldown and a cooldownTimer of 600 at
 * once, and queues work 20 ticks later. That work changes the m_21223_ value and, in every case
 * but the empty syringe, clears hitLegsRight. Only the three syringe cases play a sound, and an
 * item matching no case leaves every flag unchanged.
 */
package net.mcreator.playerhealth.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.playerhealth.PlayerHealthMod;
import net.mcreator.playerhealth.init.PlayerHealthModItems;
import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HealliftTLEGSProcedureProcedure {
	/**
	 * x, y and z are used only to place the sound; the slot, the health and the flags all come
	 * from entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both flags are read from the capability, falling back to a fresh PlayerVariables when it
		// is absent. Nothing in this method resets healCooldown, so once any treatment starts,
		// later calls are refused until other code clears it.
		if (((entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).hitLegsRight)
				&& !(entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).healCooldown) {

			// the treatment item is taken from slot 6 of the open menu
			if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(6)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == PlayerHealthModItems.PAINKILLER_SYRINGE.get()) {
				// The same sound is produced whichever way m_5776_ answers: m_5594_ with a null
				// player at the block position when it is false, otherwise m_7785_ at the exact
				// coordinates with its last argument false.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The slot is looked up again instead of being reused from the test, and m_38946_
				// on the menu follows the m_6201_(1) call. A non-Player or a menu that does not
				// supply a Map skips both steps but still gets the cooldown below.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(6)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}

				{
					// healCooldown is set before the delayed work is queued, so a repeat call
					// during the 20-tick wait fails the opening check instead of stacking a second
					// dose. Each field write calls syncPlayerVariables separately.
					boolean _setval = true;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.healCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// cooldownTimer is only written here, as a double set to 600; this method
					// never reads it.
					double _setval = 600;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldownTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// heal after 20 ticks and clear the right leg injury
				PlayerHealthMod.queueServerWork(20, () -> {
					// m_21223_ is read when the work runs, not when it was queued, and that value
					// plus 4 goes to m_21153_, so 10 becomes 14. The -1 fallback can't be reached
					// because the outer check already requires a LivingEntity.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 4));
					{
						// Clearing hitLegsRight happens in the same delayed work after the health
						// change, so the injury stays flagged for the whole 20-tick wait.
						boolean _setval = false;
						entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hitLegsRight = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(6)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == PlayerHealthModItems.BLOOD_SYRINGE.get()) {
				// The blood syringe case repeats the painkiller case step for step, with the same
				// sound, the same 600 cooldown and the same +4 change.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(6)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}

				{
					boolean _setval = true;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.healCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 600;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldownTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				PlayerHealthMod.queueServerWork(20, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 4));
					{
						boolean _setval = false;
						entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hitLegsRight = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(6)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == PlayerHealthModItems.EMPTYSYRINGE.get()) {
				// The empty syringe gets the same sound, slot update and cooldown as the other
				// syringes, but its delayed work differs.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(6)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}

				{
					boolean _setval = true;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.healCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 600;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldownTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// an empty syringe hurts instead of healing
				PlayerHealthMod.queueServerWork(20, () -> {
					// From 10 this passes 8 to m_21153_. hitLegsRight is not cleared, so the leg
					// stays injured while healCooldown still refuses another try.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 2));
				});
			} else if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(6)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == PlayerHealthModItems.MEDKIT.get()) {
				// The medkit and bandage cases play no sound; apart from that, the slot update and
				// cooldown come in the same order.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(6)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}

				{
					boolean _setval = true;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.healCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 600;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldownTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				PlayerHealthMod.queueServerWork(20, () -> {
					// The medkit gives the largest change here, +8, so 10 becomes 18, and it also
					// clears hitLegsRight.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 8));
					{
						boolean _setval = false;
						entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hitLegsRight = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(6)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == PlayerHealthModItems.BANDAGE.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(6)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}

				{
					boolean _setval = true;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.healCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 600;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldownTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				PlayerHealthMod.queueServerWork(20, () -> {
					// The bandage adds only 2, so 10 becomes 12, yet it clears hitLegsRight just
					// like the larger treatments.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 2));
					{
						boolean _setval = false;
						entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hitLegsRight = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		}
	}
}
