// Stand-in for Bukkit's static entry point.
package org.bukkit;

import java.util.List;

public class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static List<World> getWorlds() {
        return server.getWorlds();
    }

    /**
     * Returns this stub server, unlike Bukkit, which returns a separate PluginManager.
     */
    public static Server getPluginManager() {
        return server;
    }
}
