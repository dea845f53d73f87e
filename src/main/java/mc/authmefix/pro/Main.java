/*
 * Plugin entry point: on enable it writes the default config, publishes itself through a static
 * accessor and registers itself and five listener objects with the plugin manager. As a listener
 * itself, it refuses a pre-login whose name matches a player already online and may alert staff.
 */
package mc.authmefix.pro;

import mc.authmefix.pro.event.FixBreak;
import mc.authmefix.pro.event.FixFly;
import mc.authmefix.pro.event.FixJoin;
import mc.authmefix.pro.event.FixPlace;
import mc.authmefix.pro.event.StaffNotify;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener {
    /**
     * Set in onEnable and read by StaffNotify to reach the config; null until onEnable has run.
     */
    private static Main instance;
    public static Main getInstance() {
        return instance;
    }
    // Fired when plugin is first enabled
    @Override
    public void onEnable() {
        Bukkit.getServer().getLogger().info("AuthMeFix sikeresen elindult!");
        getServer().getPluginManager().registerEvents(this, this);
        Main.instance = this;
        // Writes the bundled config to disk when none exists, so the keys StaffNotify reads are
        // present before any join.
        saveDefaultConfig();
        //register events
        getServer().getPluginManager().registerEvents(new FixFly(), this);
        // Each listener reads the AuthMe API instance in its field initialiser, so the instance it
        // uses is fixed when it is constructed here.
        getServer().getPluginManager().registerEvents(new FixJoin(), this);
        getServer().getPluginManager().registerEvents(new StaffNotify(), this);
        getServer().getPluginManager().registerEvents(new FixBreak(), this);
        getServer().getPluginManager().registerEvents(new FixPlace(), this);
    }
    // Fired when plugin is disabled
    @Override
    public void onDisable() {
        Bukkit.getServer().getLogger().info("AuthMeFix sikeresen leállt!");
        getServer().getPluginManager().registerEvents(this, this);
    }
    @EventHandler
    public void OnJoinFirst(AsyncPlayerPreLoginEvent e){
        // A null result means no online player has exactly this name, so the login goes ahead
        // untouched.
        final Player player = Bukkit.getServer().getPlayerExact(e.getName());

        if(player == null) {
            return;
        }

        if(player.isOnline()) {
            e.disallow(AsyncPlayerPreLoginEvent.Result.KICK_OTHER, "&8[&5&l!&8] &fJátszik most az azonos felhasználónévvel rendelkező ember, próbálkozzon máskor!");
            // Alerts are sent only when the player already online holds this permission; otherwise
            // the connection is refused with no alert.
            if(player.hasPermission("AuthMeFixPro.Join")) {
                player.sendMessage("&8[&5&l!&8] &fPróbált valaki csatlakozni azzonos felhasználónévvel, mint te!");
                for(Player p : Bukkit.getServer().getOnlinePlayers()) {
                    if(p.hasPermission("AuthMeFixPro.Admin.Join")) {
                        p.sendMessage("&8[&5&l!&8] &fIP-cím: &d" + e.getAddress() + " &8| Karakter: &d" + player.getName() + "&8| &fPróbáltak feltörni online embereket!");
                    }
                }
            }
        }
    }
}
