/*
 * Builds the list of worlds where flying is allowed, defaulting to every world loaded at
 * construction time. The list lives in a static field shared by all instances.
 */
package com.teldara.Fly.Configuration;

import com.teldara.Fly.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.World;

public class Config {

    private static List<String> enabledWorlds;

    public Config(boolean reload) {
        Main.getInstance().getConfig().options().copyDefaults(true);
        List<String> worlds = new ArrayList<>();
        for (World world : Bukkit.getWorlds()) {
            worlds.add(world.getName());
        }
        Main.getInstance().getConfig().addDefault("EnabledWorlds", worlds);
        enabledWorlds = Main.getInstance().getConfig().getStringList("EnabledWorlds");
        // Only a first load writes the file, so the defaults reach disk while a reload leaves the
        // user's file untouched.
        if (!reload) Main.getInstance().saveConfig();
        Main.getInstance().reloadConfig();
    }

    public List<String> getEnabledWorlds() {
        return enabledWorlds;
    }
}
