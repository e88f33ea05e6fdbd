/*
 * Keeps one shared YAML configuration backed by permissions.yml in the plugin's data folder,
 * created on the first getConfig call. Construction copies the bundled default file and then loads
 * it. Load and save failures only print a stack trace.
 */
package com.teldara.Fly.Commands;

import com.teldara.Fly.Main;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class PermissionsFile extends YamlConfiguration {

    private static PermissionsFile config;
    private Main plugin = Main.getPlugin(Main.class);
    /**
     * Field initializers run before the constructor body, so this path is set before saveDefault
     * and reload use it.
     */
    private File configFile = new File(this.plugin.getDataFolder(), "permissions.yml");

    public static PermissionsFile getConfig() {
        if (config == null)
            config = new PermissionsFile();
        return config;
    }

    public PermissionsFile() {
        // Copying the default first lets the following load find a file on first run.
        saveDefault();
        reload();
    }

    public void reload() {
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

    public void saveDefault() {
        // Passing false keeps an existing file, so user edits survive restarts.
        plugin.saveResource("permissions.yml", false);
    }

    public void saveConfig() {
        try {
            super.save(this.configFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reloadConfig() {
        try {
            super.load(this.configFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
