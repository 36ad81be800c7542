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

public class HealRIGHTARMProcedureProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).hitArmsLeft == true
				&& (entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).healCooldown == false) {
			if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slotSup1 && _slotSup1.get() instanceof Map _slotMap1 ? ((Slot) _slotMap1
					.get(3)).m_7993_() : ItemStack.f_41583_)).m_41720_() == PlayerHealthModItems.PAINKILLER_SYRINGE.get()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("player_health:sringe1"))), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("player_health:sringe1"))), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				if (entity instanceof Player _plrCldCheck6 && _plrCldCheck6.f_36096_ instanceof Supplier _slotSup6 && _slotSup6.get() instanceof Map _slotMap6) {
					((Slot) _slotMap6.get(3)).m_6201_(1);
					_plrCldCheck6.f_36096_.m_38946_();
				}
				if (true) {
					boolean _setval = (boolean) (true);
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.healCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (true) {
					double _setval = (double) (600);
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldownTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final Entity _ent = entity;
					PlayerHealthMod.queueServerWork(20, () -> {
						{
							Entity _entity = _ent;
							if (_entity instanceof LivingEntity _livingEntity)
								_livingEntity.m_21153_((float) ((_ent instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 4));
						}
						if (true) {
							boolean _setval = (boolean) (false);
							_ent.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hitArmsLeft = _setval;
								capability.syncPlayerVariables(_ent);
							});
						}
					});
				}
			} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slotSup1 && _slotSup1.get() instanceof Map _slotMap1 ? ((Slot) _slotMap1
					.get(3)).m_7993_() : ItemStack.f_41583_)).m_41720_() == PlayerHealthModItems.BLOOD_SYRINGE.get()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("player_health:sringe1"))), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("player_health:sringe1"))), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				if (entity instanceof Player _plrCldCheck6 && _plrCldCheck6.f_36096_ instanceof Supplier _slotSup6 && _slotSup6.get() instanceof Map _slotMap6) {
					((Slot) _slotMap6.get(3)).m_6201_(1);
					_plrCldCheck6.f_36096_.m_38946_();
				}
				if (true) {
					boolean _setval = (boolean) (true);
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.healCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (true) {
					double _setval = (double) (600);
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldownTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final Entity _ent = entity;
					PlayerHealthMod.queueServerWork(20, () -> {
						{
							Entity _entity = _ent;
							if (_entity instanceof LivingEntity _livingEntity)
								_livingEntity.m_21153_((float) ((_ent instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 4));
						}
						if (true) {
							boolean _setval = (boolean) (false);
							_ent.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hitArmsLeft = _setval;
								capability.syncPlayerVariables(_ent);
							});
						}
					});
				}
			} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slotSup1 && _slotSup1.get() instanceof Map _slotMap1 ? ((Slot) _slotMap1
					.get(3)).m_7993_() : ItemStack.f_41583_)).m_41720_() == PlayerHealthModItems.EMPTYSYRINGE.get()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("player_health:sringe1"))), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("player_health:sringe1"))), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				if (entity instanceof Player _plrCldCheck6 && _plrCldCheck6.f_36096_ instanceof Supplier _slotSup6 && _slotSup6.get() instanceof Map _slotMap6) {
					((Slot) _slotMap6.get(3)).m_6201_(1);
					_plrCldCheck6.f_36096_.m_38946_();
				}
				if (true) {
					boolean _setval = (boolean) (true);
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.healCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (true) {
					double _setval = (double) (600);
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldownTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final Entity _ent = entity;
					PlayerHealthMod.queueServerWork(20, () -> {
						{
							Entity _entity = _ent;
							if (_entity instanceof LivingEntity _livingEntity)
								_livingEntity.m_21153_((float) ((_ent instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 2));
						}
					});
				}
			} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slotSup1 && _slotSup1.get() instanceof Map _slotMap1 ? ((Slot) _slotMap1
					.get(3)).m_7993_() : ItemStack.f_41583_)).m_41720_() == PlayerHealthModItems.MEDKIT.get()) {
				if (entity instanceof Player _plrCldCheck4 && _plrCldCheck4.f_36096_ instanceof Supplier _slotSup4 && _slotSup4.get() instanceof Map _slotMap4) {
					((Slot) _slotMap4.get(3)).m_6201_(1);
					_plrCldCheck4.f_36096_.m_38946_();
				}
				if (true) {
					boolean _setval = (boolean) (true);
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.healCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (true) {
					double _setval = (double) (600);
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldownTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final Entity _ent = entity;
					PlayerHealthMod.queueServerWork(20, () -> {
						{
							Entity _entity = _ent;
							if (_entity instanceof LivingEntity _livingEntity)
								_livingEntity.m_21153_((float) ((_ent instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 8));
						}
						if (true) {
							boolean _setval = (boolean) (false);
							_ent.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hitArmsLeft = _setval;
								capability.syncPlayerVariables(_ent);
							});
						}
					});
				}
			} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slotSup1 && _slotSup1.get() instanceof Map _slotMap1 ? ((Slot) _slotMap1
					.get(3)).m_7993_() : ItemStack.f_41583_)).m_41720_() == PlayerHealthModItems.BANDAGE.get()) {
				if (entity instanceof Player _plrCldCheck4 && _plrCldCheck4.f_36096_ instanceof Supplier _slotSup4 && _slotSup4.get() instanceof Map _slotMap4) {
					((Slot) _slotMap4.get(3)).m_6201_(1);
					_plrCldCheck4.f_36096_.m_38946_();
				}
				if (true) {
					boolean _setval = (boolean) (true);
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.healCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (true) {
					double _setval = (double) (600);
					entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldownTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final Entity _ent = entity;
					PlayerHealthMod.queueServerWork(20, () -> {
						{
							Entity _entity = _ent;
							if (_entity instanceof LivingEntity _livingEntity)
								_livingEntity.m_21153_((float) ((_ent instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 2));
						}
						if (true) {
							boolean _setval = (boolean) (false);
							_ent.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hitArmsLeft = _setval;
								capability.syncPlayerVariables(_ent);
							});
						}
					});
				}
			}
		}
	}
}
