/*
 * At lowest priority on hurt events for any living entity, this cuts projectile damage that hits
 * the front of a chest ArmorItem. A projectile is recognised by words in the registry name of the
 * direct source's m_6095_ value or in the damage string. The hit point comes from an attacker ray
 * with fallbacks, and a frontal torso hit is either reduced or cancelled. For players the
 * variables capability is then synced.
 */
package net.mcreator.playerhealth;

import java.util.Optional;

import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BulletproofVestHandler {
    
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onEntityHurt(LivingHurtEvent event) {
        if (event == null || event.getEntity() == null) return;
        LivingEntity victim = event.getEntity();
        
        ItemStack chestItem = victim.m_6844_(EquipmentSlot.CHEST);
        if (chestItem.m_41619_()) return;
        Item item = chestItem.m_41720_();
        // Two specific Items are excluded before the ArmorItem check.
        if (item == Items.f_42741_ || item == Items.f_41852_) return;
        if (!(item instanceof ArmorItem)) return;

        boolean isProjectile = false;
        Entity directSource = event.getSource().m_7640_();
        if (directSource != null) {
            ResourceLocation projReg = BuiltInRegistries.f_256780_.m_7981_(directSource.m_6095_());
            if (projReg != null) {
                String name = projReg.toString().toLowerCase(); 
                // Either this name check or the damage-string check below is enough to set
                // isProjectile; only this one knows "grenade", and only the string check knows
                // "explosion".
                if (name.contains("arrow") || name.contains("tacz") || name.contains("sbw") 
                    || name.contains("superb") || name.contains("warfare") 
                    || name.contains("bullet") || name.contains("rpg") 
                    || name.contains("grenade")) {
                    isProjectile = true;
                }
            }
        }

        String damageType = event.getSource().m_19385_();
        if (damageType != null) {
            String dmgStr = damageType.toLowerCase();
            if (dmgStr.contains("tacz") || dmgStr.contains("bullet") || dmgStr.contains("sbw") 
                || dmgStr.contains("superb") || dmgStr.contains("warfare") 
                || dmgStr.contains("arrow") || dmgStr.contains("explosion") 
                || dmgStr.contains("rpg")) {
                isProjectile = true;
            }
        }

        if (!isProjectile) return;

        Vec3 exactHitPos = null;
        Entity attacker = event.getSource().m_7639_(); 
        if (attacker != null) {
            Vec3 startVec = attacker.m_146892_();
            // There is no explosion exception or try block around this step, so every recognised
            // source with an attacker tries the ray first.
            Optional<Vec3> hit = victim.m_20191_().m_82400_(0.05)
                .m_82371_(startVec, startVec.m_82549_(attacker.m_20154_().m_82490_(256)));
            if (hit.isPresent()) exactHitPos = hit.get();
        }
        
        if (exactHitPos == null) {
            // Fallback: the direct source's position, otherwise the result of m_82399_ on the
            // victim's box.
            exactHitPos = (directSource != null) ? directSource.m_20182_() : victim.m_20191_().m_82399_();
        }
        
        double relativeY = exactHitPos.f_82480_ - victim.m_20186_();
        
        // Логика фронтальной зоны хитбокса например бронежилет
        Vec3 lookVec = Vec3.m_82498_(0, victim.f_20883_);
        // Only the horizontal offset is used, so height has no effect on the frontal test.
        Vec3 hitVec = new Vec3(exactHitPos.f_82479_ - victim.m_20185_(), 0, exactHitPos.f_82481_ - victim.m_20189_()).m_82541_();
        double angleCheck = lookVec.m_82526_(hitVec); 

        // Проверка зоны груди и фронтальности (попадание строго в грудь)
        boolean hitInChest = (relativeY <= 1.52) && (relativeY > 0.7) && (angleCheck > 0.5);

        if (hitInChest) {
            float originalDamage = event.getAmount();
            
            // The threshold is strict: 10 becomes 8, while exactly 7 or less is zeroed and, if
            // cancelable, cancelled.
            if (originalDamage > 7.0F) {
                event.setAmount(originalDamage * 0.8F);
            } else {
                event.setAmount(0.0F);
                if (event.isCancelable()) {
                    event.setCanceled(true);
                }
            }
            
            // No flag changes here; the existing player variables are only resynced.
            if (victim instanceof Player targetPlayer) {
                targetPlayer.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
                    vars.syncPlayerVariables(targetPlayer);
                });
            }
        }
    }
}
