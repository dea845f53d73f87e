// Stand-in server and plugin manager, not the real one; its main is the start.
package org.bukkit;

import fr.xephi.authme.api.v3.AuthMeApi;
import fr.xephi.authme.events.LoginEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Player> players = new LinkedHashMap<>();

    public Logger getLogger() { return Logger.getLogger("Server"); }
    /**
     * Returns the server itself; Bukkit hands out a separate PluginManager.
     */
    public Server getPluginManager() { return this; }
    public Player getPlayerExact(String name) { return players.get(name); }
    public Collection<Player> getOnlinePlayers() { return players.values(); }
    /**
     * Ignores the plugin; Bukkit's registerEvents ties handlers to it and refuses a disabled
     * plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public <T> T callEvent(T event) throws Exception {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
        return event;
    }

    public JavaPlugin enable(File pluginsFolder) throws Exception {
        Bukkit.server = this;
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
        plugin.init(new File(pluginsFolder, description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public String run(String line) throws Exception {
        String[] words = line.split(" ");
        Player player = players.get(words[1]);
        Location at = words.length > 4 && !line.startsWith("join") ? new Location(Double.valueOf(words[2]), Double.valueOf(words[3]), Double.valueOf(words[4])) : null;
        Event event = null;
        String out = words[0];
        switch (words[0]) {
            case "join":
                AsyncPlayerPreLoginEvent preLogin = callEvent(new AsyncPlayerPreLoginEvent(words[1], words[2]));
                out += " " + preLogin;
                if (preLogin.getResult() != AsyncPlayerPreLoginEvent.Result.ALLOWED) break;
                players.put(words[1], player = new Player(words[1], words[2], Arrays.asList(words).subList(3, words.length)));
                callEvent(new PlayerJoinEvent(player));
                break;
            case "login": AuthMeApi.getInstance().login(words[1], at); if (player != null) callEvent(new LoginEvent(player)); break;
            case "fly": player.setFlying(true); break;
            case "swing": event = new PlayerAnimationEvent(player); break;
            case "break": event = new BlockBreakEvent(new Block(at), player); break;
            case "place": event = new BlockPlaceEvent(new Block(at), player);
        }
        if (event != null) {
            event.setCancelled(line.endsWith(" cancelled"));
            out += callEvent(event).isCancelled() ? " cancelled" : " allowed";
        }
        out += "\n";
        for (Player each : players.values()) out += each.report();
        return out;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.enable(new File("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.print(server.run(in.nextLine()));
        plugin.onDisable();
    }
}
