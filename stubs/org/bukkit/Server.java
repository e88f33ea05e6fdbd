// Stand-in for a Bukkit server: enables the plugin that plugin.yml names and runs console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public final Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final JavaPlugin plugin;

    public Server(String... names) throws ReflectiveOperationException {
        for (String name : names) {
            worlds.put(name, () -> name);
        }
        Bukkit.server = this;
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] worlds) throws ReflectiveOperationException {
        Server server = new Server(worlds);
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            server.run(console.nextLine());
        }
    }

    public List<World> getWorlds() {
        return List.copyOf(worlds.values());
    }

    public CommandSender getConsoleSender() {
        return System.out::println;
    }

    /**
     * Keeps the listener and ignores the plugin argument, whereas Bukkit registers listeners
     * through its PluginManager against their owning plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    // Console lines: "join NAME WORLD [PERMISSION...]", "NAME /COMMAND [ARGS...]" (the console's if NAME has not joined), "NAME goto WORLD".
    public void run(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ");
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], worlds.get(words[2]), Arrays.asList(words).subList(3, words.length)));
        } else if (words[1].startsWith("/")) {
            String label = words[1].substring(1);
            plugin.getCommand(label).execute(Objects.requireNonNullElse(players.get(words[0]), getConsoleSender()), label, Arrays.copyOfRange(words, 2, words.length));
        } else {
            Player player = players.get(words[0]);
            player.setWorld(worlds.get(words[2]));
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        // Every @EventHandler method gets the world-change event whatever event
                        // type it declares, unlike Bukkit, which calls a handler only for its own
                        // event type.
                        method.invoke(listener, (PlayerChangedWorldEvent) () -> player);
                    }
                }
            }
        }
    }
}
