// Stand-in for Forge's LivingHurtEvent: posted after LivingAttackEvent; the amount may be changed.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class LivingHurtEvent extends LivingDamageAmountEvent {
	public LivingHurtEvent(LivingEntity entity, DamageSource source, float amount) {
		super(entity, source, amount);
	}
}
