/*
 * Applies one use of a treatment item to an entity whose hitArmsRight flag is set and whose
 * healCooldown flag is clear, choosing the effect by the item in slot 2 of the Map that the
 * Player's f_36096_ supplies. A matching item is shrunk by one, healCooldown is set true and
 * cooldownTimer set to 600 in PLAYER_VARIABLES_CAPABILITY, each write followed by
 * syncPlayerVariables. A task queued through PlayerHealthMod.queueServerWork(20, ...) later shifts
 * the value read by m_21223_ and, except for EMPTYSYRINGE, clears hitArmsRight. The three syringe
 * items also play the player_health:sringe1 sound.
 */
package net.mcreator.playerhealth.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.playerhealth.PlayerHealthMod;
import net.mcreator.playerhealth.init.PlayerHealthModItems;
import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no state of its own; all state it reads or
 * writes lives in the entity's capability.
 */
public class HealLIFTARMProcedureProcedure {
	/**
	 * x, y and z only position the sound, and world is used only for the sound, so a world that is
	 * not a Level still gets the slot, flag and delayed changes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no capability or slot to read, so the call does nothing.
		if (entity == null)
			return;
		// Each flag comes from its own capability lookup; if the capability is absent a fresh
		// PlayerVariables is read instead, and every later ifPresent write is skipped. The item
		// branches below are tried in order and at most one runs, so an item matching none of the
		// five leaves the slot, flags and cooldown untouched.
		if ((entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).hitArmsRight
				&& !(entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).healCooldown) {
			// Slot 2 is read only when the entity is a Player whose f_36096_ is a Supplier
			// yielding a Map; otherwise the m_41720_ of ItemStack.f_41583_ is compared instead.
			// The same slot lookup is repeated in every else-if rather than read once.
			if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(2)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == PlayerHealthModItems.PAINKILLER_SYRINGE.get()) {
				if (world instanceof Level _level) {
					// When m_5776_ is false the sound goes through m_5594_ with a null first
					// argument at the block position from BlockPos.m_274561_; otherwise m_7785_
					// plays it at the exact coordinates with false as its last argument.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The item count is reduced by one under the same Player, Supplier and Map
				// condition as the item check, and m_38946_ is called on f_36096_ only after that
				// change.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(2)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				{
					// Setting healCooldown true makes the outer check fail on later calls, and
					// nothing in this method clears it, so a second use waits on code elsewhere;
					// cooldownTimer is then set to 600 with its own sync.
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
				// The queued task runs after the delay of 20 and reads m_21223_ at that moment,
				// not now, so changes made in between are kept. Example: a reading of 10 then
				// passes 14 to m_21153_.
				PlayerHealthMod.queueServerWork(20, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) + 4));
					{
						// hitArmsRight stays set until the delayed task runs; healCooldown,
						// already set, is what blocks a second use in the meantime.
						boolean _setval = false;
						entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hitArmsRight = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else if ((entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
					? ((Slot) _slt1.get(2)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == PlayerHealthModItems.BLOOD_SYRINGE.get()) {
				// Same sound, slot change, cooldown and delayed +4 as the PAINKILLER_SYRINGE
				// branch; only the item compared differs.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(2)).m_6201_(1);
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
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) + 4));
					{
						boolean _setval = false;
						entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hitArmsRight = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else if ((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
					? ((Slot) _slt2.get(2)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == PlayerHealthModItems.EMPTYSYRINGE.get()) {
				// The EMPTYSYRINGE branch still plays the sound, uses up the item and starts the
				// 600 cooldown.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(2)).m_6201_(1);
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
				// This task subtracts 2 instead of adding: a reading of 10 passes 8 to m_21153_.
				// It never clears hitArmsRight, so once healCooldown is cleared elsewhere the
				// outer check can pass again.
				PlayerHealthMod.queueServerWork(20, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) - 2));
				});
			} else if ((entity instanceof Player _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3
					? ((Slot) _slt3.get(2)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == PlayerHealthModItems.MEDKIT.get()) {
				// MEDKIT plays no sound; its delayed task adds 8, so a reading of 10 passes 18 to
				// m_21153_.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(2)).m_6201_(1);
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
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1) + 8));
					{
						boolean _setval = false;
						entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hitArmsRight = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else if ((entity instanceof Player _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4
					? ((Slot) _slt4.get(2)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == PlayerHealthModItems.BANDAGE.get()) {
				// BANDAGE also plays no sound; its delayed task adds 6, so a reading of 10 passes
				// 16 to m_21153_.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(2)).m_6201_(1);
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
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1) + 6));
					{
						// As in the other healing branches, hitArmsRight is cleared only after the
						// delay, in the same task that applies the change.
						boolean _setval = false;
						entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hitArmsRight = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		}
	}
}
