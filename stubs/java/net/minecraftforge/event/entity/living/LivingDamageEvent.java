// Stand-in for Forge's LivingDamageEvent: posted last, with the amount that will be taken off the health.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class LivingDamageEvent extends LivingDamageAmountEvent {
	public LivingDamageEvent(LivingEntity entity, DamageSource source, float amount) {
		super(entity, source, amount);
	}
}
