/*
 * Runs at highest priority on attacks against players. When the damage string names bullet-style
 * damage, it wears every damageable item in the four armor slots by the rounded attack amount.
 */
package net.mcreator.playerhealth;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArmorDurabilityHandler {
    
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onArmorHitByBullet(LivingAttackEvent event) {
        if (event == null || !(event.getEntity() instanceof Player player)) return;
        // Return when m_5776_ is true or the damage string is null. This filter is narrower than
        // the other handlers', with no arrow or explosion words.
        if (player.m_9236_().m_5776_() || event.getSource().m_19385_() == null) return;
        
        String dmgStr = event.getSource().m_19385_().toLowerCase();
        if (!(dmgStr.contains("tacz") || dmgStr.contains("bullet") || dmgStr.contains("sbw"))) return;
        
        // The amount is rounded with a floor of 1: 6.4 wears 6, and 0.3 rounds to 0 and is raised
        // to 1.
        int durabilityDamage = Math.max(1, Math.round(event.getAmount()));
        EquipmentSlot[] armorSlots = {
            EquipmentSlot.HEAD, 
            EquipmentSlot.CHEST, 
            EquipmentSlot.LEGS, 
            EquipmentSlot.FEET
        };
        
        for (EquipmentSlot slot : armorSlots) {
            ItemStack armorPiece = player.m_6844_(slot);
            if (!armorPiece.m_41619_() && armorPiece.m_41763_()) {
                // The callback passes the same slot to m_21166_ on the entity it receives.
                armorPiece.m_41622_(durabilityDamage, player, (breaker) -> breaker.m_21166_(slot));
            }
        }
    }
}
