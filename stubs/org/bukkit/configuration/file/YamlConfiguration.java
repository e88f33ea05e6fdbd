// Stand-in for Bukkit's YAML configuration, on SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    private Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public void load(File file) throws IOException {
        try (Reader reader = new FileReader(file)) {
            values = Objects.requireNonNullElseGet(new Yaml().load(reader), LinkedHashMap::new);
        }
    }

    public void save(File file) throws IOException {
        if (copyDefaults)
            defaults.forEach(values::putIfAbsent);
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            new Yaml().dump(values, writer);
        }
    }

    /**
     * Returns the configuration itself, where Bukkit returns a separate options object.
     */
    public YamlConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copy) {
        copyDefaults = copy;
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String path) {
        // A missing path gives null here, where Bukkit returns an empty list.
        return (List<String>) get(path);
    }

    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? defaults.get(path) : value;
    }
}
