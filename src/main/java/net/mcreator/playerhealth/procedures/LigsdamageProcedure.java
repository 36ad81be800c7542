/*
 * Reapplies a leg-injury effect on every player tick while hitLegs or hitLegsRight is set. Each
 * instance lasts 60 ticks with hidden particles and icon, and the amplifier rises when both legs
 * are flagged. It is added only when the entity's level reports m_5776_ as false. Clearing the
 * flags simply stops the reapplying.
 */
package net.mcreator.playerhealth.procedures;

import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LigsdamageProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase calls execute, so each player gets one pass per tick instead of two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player);
		}
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).hitLegs) {
			// hitLegs alone adds f_19597_ for 60 ticks at amplifier 1.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
			// With both flags set, an amplifier 2 instance is added right after the amplifier 1
			// one: hitLegs and hitLegsRight true gives 1, then 2.
			if ((entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).hitLegsRight) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, false, false));
			}
		} else if ((entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).hitLegsRight) {
			// With only hitLegsRight set, the amplifier is 1, the same as with hitLegs alone.
			if ((entity.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerHealthModVariables.PlayerVariables())).hitLegsRight) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
			}
		}
	}
}
