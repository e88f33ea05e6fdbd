/*
 * Loads messages.yml from the plugin's data folder into one lazily created YAML configuration,
 * first copying the bundled default there if absent, and writes it back through save(); load and
 * save failures are printed rather than thrown.
 */
package com.teldara.Fly.Commands;

import com.teldara.Fly.Main;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class MessagesFile extends YamlConfiguration {

    private static MessagesFile config;
    private Main plugin = Main.getPlugin(Main.class);
    private File configFile = new File(this.plugin.getDataFolder(), "messages.yml");

    public static MessagesFile getConfig() {
        if (config == null)
            config = new MessagesFile();
        return config;
    }

    public MessagesFile() {
        // Passing false keeps an edited messages.yml from being overwritten on each load.
        plugin.saveResource("messages.yml", false);
        try {
            super.load(this.configFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void save() {
        try {
            super.save(this.configFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
