/*
 * Reacts to joins by authentication state: an unauthenticated player holding the configured staff
 * permission is shown their own name and address, with a sound and flame effect, when Ország is
 * hu. An authenticated player is teleported to AuthMe's last location when GoLastLocation is the
 * string true.
 */
package mc.authmefix.pro.event;

import fr.xephi.authme.api.v3.AuthMeApi;

import java.util.Objects;

import mc.authmefix.pro.Main;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class StaffNotify implements Listener {

    AuthMeApi auth = AuthMeApi.getInstance();

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        Location loc = e.getPlayer().getLocation();
        if (!auth.isAuthenticated(e.getPlayer())) {
            // requireNonNull runs first and throws when StaffJoinPerm is absent from the config,
            // ending the handler for that join.
            if(p.hasPermission(Objects.requireNonNull(Main.getInstance().getConfig().getString("StaffJoinPerm"))) && Objects.equals(Main.getInstance().getConfig().getString("Ország"), "hu")) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&5»&8] &fJátékos &d" + e.getPlayer().getName() + " &fadminisztrátor IP-címe: &d" + e.getPlayer().getAddress()));
                p.playSound(p.getLocation(), Sound.BLAZE_HIT, 50, 50);
                p.playEffect(loc.add(0.5,1,0.5), Effect.MOBSPAWNER_FLAMES, 1);
            }
        }else {
            // Compared as text, so only the exact value true enables the teleport.
            if(Objects.equals(Main.getInstance().getConfig().getString("GoLastLocation"), "true")) {
                p.teleport(auth.getLastLocation(e.getPlayer()));
            }
        }
    }
}
