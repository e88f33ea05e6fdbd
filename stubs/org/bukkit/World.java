// Stand-in for a Bukkit world.
package org.bukkit;

public interface World {

    String getName();
}
