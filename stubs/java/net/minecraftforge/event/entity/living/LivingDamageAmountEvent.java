// Stand-in for what Forge's LivingAttackEvent, LivingHurtEvent and LivingDamageEvent share: the damage source and an
// amount that listeners may change; each can be cancelled.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingDamageAmountEvent extends LivingEvent {
	private final DamageSource source;
	private float amount;

	protected LivingDamageAmountEvent(LivingEntity entity, DamageSource source, float amount) {
		super(entity);
		this.source = source;
		this.amount = amount;
	}

	public DamageSource getSource() {
		return source;
	}

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}
}
