// Stand-in for Bukkit's event of a player moved to another world.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public interface PlayerChangedWorldEvent {

    Player getPlayer();
}
