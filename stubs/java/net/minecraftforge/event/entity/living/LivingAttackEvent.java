// Stand-in for Forge's LivingAttackEvent: posted first when a living entity is hurt.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class LivingAttackEvent extends LivingDamageAmountEvent {
	public LivingAttackEvent(LivingEntity entity, DamageSource source, float amount) {
		super(entity, source, amount);
	}
}
