/*
 * Bukkit plugin that lets a player wear a glass block as a helmet so they take no drowning damage.
 * Enabling registers the class as the listener for both handlers, which share the helmet slot
 * index. A click on the empty helmet slot with glass on the cursor moves one glass into the slot
 * and cancels the click. A click on a glass helmet only sends a warning. Drowning damage is
 * cancelled for players whose helmet slot holds glass.
 */
package com.gmail.alternejtiw.Helmet;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Helmet extends JavaPlugin implements Listener {

    // Player inventory index of the helmet slot
    final short head = 39;

    @Override
    public void onEnable(){
        // Without this registration neither handler receives events.
        getServer().getPluginManager().registerEvents(this, this);
        System.out.println("[Helmet] Helmet by Alex Example & Sam Sample has been enabled.");
    }

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void onInventoryClickEvent(InventoryClickEvent e) {

        // The ARMOR type plus index 39 limits the handler to the helmet slot.
        if(e.getSlotType().equals(InventoryType.SlotType.ARMOR) && e.getSlot() == head){
            if(e.getWhoClicked().getInventory().getItem(head) == null) {
                if(e.getCursor().getType().equals(Material.GLASS)) {
                    // Only one glass is used: a cursor stack of 5 becomes 4, while a single glass
                    // clears the cursor.
                    if(e.getCursor().getAmount() > 1)
                        e.getCursor().setAmount(e.getCursor().getAmount()-1);
                    else
                        e.setCursor(null);

                    e.getWhoClicked().getInventory().setItem(head, new ItemStack(Material.GLASS));

                    if(e.getWhoClicked() instanceof Player)
                        ((Player) e.getWhoClicked()).sendMessage(ChatColor.GREEN + "You are now wearing your helmet, so you can breathe underwater.");

                    // The click is cancelled so the server's default handling does not also act on
                    // the slot that was just set.
                    e.setCancelled(true);
                }
            } else {
                // This click is not cancelled, so normal handling still takes the glass out of the
                // slot.
                if(e.getWhoClicked().getInventory().getItem(head).getType().equals(Material.GLASS))
                    if(e.getWhoClicked() instanceof Player) ((Player) e.getWhoClicked()).sendMessage(ChatColor.YELLOW + "You are not wearing your helmet now, so you can not breathe underwater.");
            }

            return;
        }
    }

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void onEntityDamageEvent(EntityDamageEvent e) {

        // The entity type check makes the casts to Player below valid.
        if(e.getEntityType().equals(EntityType.PLAYER)) {
            if(((Player) e.getEntity()).getInventory().getItem(head) != null)
                if(e.getCause().equals(EntityDamageEvent.DamageCause.DROWNING))
                    if(((Player) e.getEntity()).getInventory().getItem(head).getType().equals(Material.GLASS)) {
                        // Drowning damage is removed entirely, not reduced.
                        e.setCancelled(true);
                        return;
                    }
        }
    }
}
