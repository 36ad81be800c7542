/*
 * Treats a leg injury with one of five items. It runs only when the entity's capability data has
 * hitLegs set and healCooldown clear; it then looks up the stack in slot 5 of the player's open
 * menu and branches on that stack's item. Each branch consumes one item, sets healCooldown to true
 * and cooldownTimer to 600, and syncs after every write. It then queues a task through
 * PlayerHealthMod.queueServerWork that changes health and, for every item except EMPTYSYRINGE,
 * clears hitLegs. Only the three syringe items play the sringe1 sound at x, y, z, and nothing here
 * sets healCooldown back to false.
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

public class HealRIGHTLEGSProcedureProcedure {
	/**
	 * The slot steps run only for a Player whose f_36096_ is a Supplier yielding a Map, and the
	 * health steps only for a LivingEntity. world is used only to play the sound, and x, y, z only
	 * as its position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both flags are read through orElse with a fresh PlayerVariables, so an entity lacking
		// the capability is judged on that object's default values, while the later ifPresent
		// writes do nothing for such an entity.
		if (((entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).hitLegs)
				&& !((entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).healCooldown)) {
			// The item used is the one in slot 5 of the player's open container
			if (((entity instanceof Player _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4 ? ((Slot) _slt4.get(5)).m_7993_() : ItemStack.f_41583_)).m_41720_() == PlayerHealthModItems.PAINKILLER_SYRINGE.get()) {
				// The sound goes through one of two level calls chosen by m_5776_; both use the
				// same sringe1 sound, the NEUTRAL source and 1, 1 for the trailing pair.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL,
								1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Takes 1 from slot 5 via m_6201_, then calls m_38946_ on the same menu; both
				// steps are skipped when the player-and-menu pattern does not match.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(5)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				{
					// healCooldown is set now rather than in the delayed task, so a second call
					// during the delay fails the outer check and cannot apply the item twice.
					boolean _setval = true;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.healCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// cooldownTimer is stored as a double; 600 is written here, and nothing in
					// this procedure reads it or counts it down.
					double _setval = 600;
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldownTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Health is read inside the task when it runs, not when it is queued, so damage
				// taken during the delay of 20 is included: with 10 health at run time the result
				// is 14. The -1 fallback is never reached, because the enclosing instanceof
				// already holds.
				PlayerHealthMod.queueServerWork(20, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21223_() : -1) + 4));
					{
						// hitLegs is cleared only after the heal is applied, so the injury stays
						// flagged through the whole delay.
						boolean _setval = false;
						entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hitLegs = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else if (((entity instanceof Player _plrSlotItem13 && _plrSlotItem13.f_36096_ instanceof Supplier _splr13 && _splr13.get() instanceof Map _slt13 ? ((Slot) _slt13.get(5)).m_7993_() : ItemStack.f_41583_)).m_41720_() == PlayerHealthModItems.BLOOD_SYRINGE.get()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL,
								1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(5)).m_6201_(1);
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
				// Same delayed effect as the painkiller branch: +4 health, then hitLegs is
				// cleared.
				PlayerHealthMod.queueServerWork(20, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21223_() : -1) + 4));
					{
						boolean _setval = false;
						entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hitLegs = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else if (((entity instanceof Player _plrSlotItem22 && _plrSlotItem22.f_36096_ instanceof Supplier _splr22 && _splr22.get() instanceof Map _slt22 ? ((Slot) _slt22.get(5)).m_7993_() : ItemStack.f_41583_)).m_41720_() == PlayerHealthModItems.EMPTYSYRINGE.get()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL,
								1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("player_health:sringe1")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(5)).m_6201_(1);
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
				// This task subtracts 2 instead of adding, so 10 health becomes 8, and it leaves
				// hitLegs true. Because healCooldown also stays true, later calls to this
				// procedure do nothing for as long as it does.
				PlayerHealthMod.queueServerWork(20, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt26 ? _livEnt26.m_21223_() : -1) - 2));
				});
			} else if (((entity instanceof Player _plrSlotItem31 && _plrSlotItem31.f_36096_ instanceof Supplier _splr31 && _splr31.get() instanceof Map _slt31 ? ((Slot) _slt31.get(5)).m_7993_() : ItemStack.f_41583_)).m_41720_() == PlayerHealthModItems.MEDKIT.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(5)).m_6201_(1);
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
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt35 ? _livEnt35.m_21223_() : -1) + 8));
					{
						boolean _setval = false;
						entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hitLegs = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else if (((entity instanceof Player _plrSlotItem40 && _plrSlotItem40.f_36096_ instanceof Supplier _splr40 && _splr40.get() instanceof Map _slt40 ? ((Slot) _slt40.get(5)).m_7993_() : ItemStack.f_41583_)).m_41720_() == PlayerHealthModItems.BANDAGE.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(5)).m_6201_(1);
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
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt44 ? _livEnt44.m_21223_() : -1) + 2));
					{
						boolean _setval = false;
						entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hitLegs = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		}
	}
}
