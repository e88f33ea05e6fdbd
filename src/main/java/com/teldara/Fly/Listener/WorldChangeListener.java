/*
 * Removes a player's flight permission on arrival in a world missing from the enabled list;
 * arriving in a listed world leaves it unchanged.
 */
package com.teldara.Fly.Listener;

import com.teldara.Fly.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class WorldChangeListener implements Listener {

    @EventHandler
    public void onWorldChange(PlayerChangedWorldEvent e) {
        Player p = e.getPlayer();
        if(!Main.getInstance().getConfiguration().getEnabledWorlds().contains(p.getWorld().getName())) {
            p.setAllowFlight(false);
        }
    }

}
