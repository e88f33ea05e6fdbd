// Stand-in for a Bukkit player, driven from the server's console.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private final List<String> permissions;
    private World world;
    private boolean allowFlight;

    public Player(String name, World world, List<String> permissions) {
        this.name = name;
        this.world = world;
        this.permissions = permissions;
    }

    /**
     * Only the names given at join count. Operators and permission defaults play no part, unlike
     * Bukkit.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public World getWorld() {
        return world;
    }

    public void setWorld(World world) {
        this.world = world;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }
}
