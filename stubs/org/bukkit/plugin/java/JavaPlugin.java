// Stand-in for Bukkit's plugin base class.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

    private static JavaPlugin plugin;
    private final Map<String, Command> commands = new HashMap<>();
    private YamlConfiguration config;

    public JavaPlugin() {
        plugin = this;
    }

    public abstract void onEnable();

    /**
     * Gives the last constructed plugin cast to the type, unlike Bukkit, which finds the plugin
     * through the class's loader.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(plugin);
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public File getDataFolder() {
        return new File("plugins", (String) getServer().description.get("name"));
    }

    public Command getCommand(String name) {
        return commands.computeIfAbsent(name, Command::new);
    }

    public void saveResource(String name, boolean replace) {
        File file = new File(getDataFolder(), name);
        if (replace || !file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = getClass().getResourceAsStream("/" + name)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public YamlConfiguration getConfig() {
        if (config == null)
            reloadConfig();
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(getDataFolder(), "config.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads no embedded default config.yml, unlike Bukkit.
     */
    public void reloadConfig() {
        config = new YamlConfiguration();
        try {
            config.load(new File(getDataFolder(), "config.yml"));
        } catch (IOException e) {
            // No config.yml yet.
        }
    }
}
