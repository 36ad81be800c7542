/*
 * Handles damage to a player on the server side. It keeps only damage whose lower-cased m_19385_
 * string contains one of the projectile, bullet or explosion words, then estimates where the hit
 * landed. It sorts that point into head, right or left arm, chest or legs by height and sideways
 * offset, sets the matching flag in the player variables capability and syncs it. Particles are
 * then spawned at the point, chosen by the armored test for that zone.
 */
package net.mcreator.playerhealth;

import java.util.Optional;

import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber
public class AdvancedHitboxDetection {

    @SubscribeEvent
    public static void onEntityDamage(LivingDamageEvent event) {
        if (event != null && event.getEntity() instanceof Player victim) {
            // Return when m_5776_ is true or the level is not a ServerLevel; the ServerLevel bound
            // here is needed later to spawn particles.
            if (victim.m_9236_().m_5776_() || !(victim.m_9236_() instanceof ServerLevel sLevel)) return;

            DamageSource src = event.getSource();
            if (src == null || src.m_19385_() == null) return;

            String dmg = src.m_19385_().toLowerCase();
            // These are substring tests on the whole string, so a word anywhere in it passes, and
            // "explosion" or "rpg" also let blast damage through.
            if (!(dmg.contains("tacz") || dmg.contains("bullet") || dmg.contains("sbw") || dmg.contains("superb") || dmg.contains("warfare") || dmg.contains("arrow") || dmg.contains("explosion") || dmg.contains("rpg") || dmg.contains("projectile")))
                return;

            Vec3 pos = null;
            Entity att = src.m_7639_();
            // For an explosion the attacker ray step is skipped, so the position comes from the
            // fallback below.
            boolean explosion = dmg.contains("explosion") || dmg.contains("rpg") || src.m_269533_(DamageTypeTags.f_268415_);

            if (!explosion && att != null) {
                try {
                    // Any exception from this step is swallowed and leaves pos null, so the
                    // fallback still supplies a point.
                    Optional<Vec3> hit = victim.m_20191_().m_82400_(0.05).m_82371_(att.m_146892_(), att.m_146892_().m_82549_(att.m_20154_().m_82490_(256)));
                    if (hit.isPresent()) pos = hit.get();
                } catch (Exception ignored) {}
            }

            // Fallback order: the m_7640_ entity's position first; with none, the victim's
            // position raised by half its m_20206_ value. For example, 1.8 gives 0.9 up, so rY is
            // 0.9 and the hit lands in the torso band.
            if (pos == null) {
                if (src.m_7640_() != null) {
                    pos = src.m_7640_().m_20182_();
                } else {
                    pos = victim.m_20182_().m_82520_(0, victim.m_20206_() * 0.5, 0);
                }
            }

            // --- Физический расчет ---
            double rY = pos.f_82480_ - victim.m_20186_();
            // f_20883_ is treated as degrees and converted to radians for the sideways projection
            // below.
            double rot = Math.toRadians(victim.f_20883_);
            // lX projects the horizontal offset onto the (cos, sin) axis of the body angle. With
            // rot 0 and an x offset of -0.3, lX is -0.3, which is below -0.18, so the hit counts
            // as the right arm.
            double lX = (pos.f_82479_ - victim.m_20185_()) * Math.cos(rot) + (pos.f_82481_ - victim.m_20189_()) * Math.sin(rot);

            boolean hHead = false;
            boolean hChest = false;

            // --- Определение зоны ---

            // 1. ГОЛОВА
            if (rY > 1.52) {
                // hHead is kept so the armored test below checks the HEAD slot instead of
                // recomputing the zone.
                hHead = true;
                // Each branch only sets its flag to true and then syncs; nothing in this file
                // clears a flag.
                victim.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
                    vars.hitHead = true;
                    vars.syncPlayerVariables(victim);
                });
            }

            // 2. ТОРС
            else if (rY > 0.7) {
                // The bounds are strict, so lX of exactly ±0.18 counts as chest.
                if (lX < -0.18) {
                    // Правая рука
                    victim.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
                        vars.hitArmsRight = true;
                        vars.syncPlayerVariables(victim);
                    });
                } else if (lX > 0.18) {
                    // Левая рука
                    victim.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
                        vars.hitArmsLeft = true;
                        vars.syncPlayerVariables(victim);
                    });
                } else {
                    // ГРУДЬ
                    hChest = true;
                    victim.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
                        vars.hitChest = true;
                        vars.syncPlayerVariables(victim);
                    });
                }
            }

            // 3. НОГИ
            else {
                // Legs are split by sign alone; an lX of exactly 0 sets hitLegs.
                victim.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
                    if (lX < 0) vars.hitLegsRight = true;
                    else vars.hitLegs = true;
                    vars.syncPlayerVariables(victim);
                });
            }

            // --- ЛОГИКА ЧАСТИЦ ---
            boolean armored = hHead ? !victim.m_6844_(EquipmentSlot.HEAD).m_41619_()
                    : (rY > 0.7 ? !victim.m_6844_(EquipmentSlot.CHEST).m_41619_()
                    : (!victim.m_6844_(EquipmentSlot.LEGS).m_41619_() || !victim.m_6844_(EquipmentSlot.FEET).m_41619_()));

            // Only a chest hit with the CHEST slot armored gets black dust. Armored arm hits,
            // which also test the CHEST slot because rY is above 0.7, and armored head or leg hits
            // use the other particle. Every unarmored hit gets red dust.
            if (armored && hChest) {
                // БРОНЯ + ТОРС -> ЧЕРНЫЕ ЧАСТИЦЫ
                sLevel.m_8767_(new DustParticleOptions(new Vector3f(0.0f, 0.0f, 0.0f), 0.45f), pos.f_82479_, pos.f_82480_, pos.f_82481_, 12, 0.04, 0.04, 0.04, 0.05);
            } else if (armored) {
                // БРОНЯ (другое)
                sLevel.m_8767_(ParticleTypes.f_123797_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 12, 0.02, 0.02, 0.02, 0.1);
            } else {
                // БЕЗ БРОНИ -> КРОВЬ
                sLevel.m_8767_(new DustParticleOptions(new Vector3f(0.65f, 0.0f, 0.0f), 0.5f), pos.f_82479_, pos.f_82480_, pos.f_82481_, 12, 0.03, 0.03, 0.03, 0.05);
            }
        }
    }
}
