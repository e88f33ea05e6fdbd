/*
 * Entry point of the plugin: on enable it builds Config, writes the messages and permissions files
 * with their defaults, and logs a banner. It then connects the fly command and the world-change
 * listener, and other classes reach its state through getInstance.
 */
package com.teldara.Fly;

import com.teldara.Fly.Commands.FlyCommands;
import com.teldara.Fly.Commands.MessagesFile;
import com.teldara.Fly.Commands.PermissionsFile;
import com.teldara.Fly.Configuration.Config;
import com.teldara.Fly.Listener.WorldChangeListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main INSTANCE;
    private Config config;

    @Override
    public void onEnable() {
        // This must come first, because Config and the file helpers call getInstance while they
        // are constructed.
        INSTANCE = this;
        this.config = new Config(false);
        MessagesFile.getConfig().options().copyDefaults(true);
        PermissionsFile.getConfig().options().copyDefaults(true);
        MessagesFile.getConfig().save();
        PermissionsFile.getConfig().save();
        this.print("&f&m--------------------------");
        this.print("&a&lEnabling Fly...");
        this.print("&f&m--------------------------");
        // getCommand returns null for a name that the plugin's descriptor does not declare, so fly
        // must be listed there.
        this.getCommand("fly").setExecutor(new FlyCommands());
        Bukkit.getPluginManager().registerEvents(new WorldChangeListener(), this);
    }

    public static Main getInstance() {
        return INSTANCE;
    }

    public Config getConfiguration() {
        return config;
    }

    private void print(String string) {
        // Converts & colour codes to Bukkit's colour codes before sending, so "&a&lEnabling"
        // appears as green bold text.
        this.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', string));
    }
}
