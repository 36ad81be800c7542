/*
 * At the end of each player tick, it checks whether the chest item's registry name contains "vest"
 * and stores the result in is_wearvest, syncing only when that value flips.
 */
package net.mcreator.playerhealth;

import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Showarmor {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase passes, so each tick runs the check once; there is no side check,
        // unlike the damage handlers.
        if (event.phase == TickEvent.Phase.END && event.player != null) {
            Player player = event.player;            
            ItemStack armorItem = player.m_6844_(EquipmentSlot.CHEST);
            
            // The m_41619_ guard short-circuits, so the registry lookup runs only for a stack that
            // passes it.
            boolean hasVest = !armorItem.m_41619_() && 
                BuiltInRegistries.f_257033_.m_7981_(armorItem.m_41720_()).toString().contains("vest");

            player.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
                // Comparing before writing keeps unchanged ticks from calling syncPlayerVariables.
                if (vars.is_wearvest != hasVest) {
                    vars.is_wearvest = hasVest;
                    vars.syncPlayerVariables(player);
                }
            });
        }
    }
}
