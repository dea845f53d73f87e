/*
 * Freezes players who join unauthenticated by zeroing walk and fly speed and blocking item pickup,
 * and restores default speeds and pickup for players already authenticated at join or when AuthMe
 * reports a login.
 */
package mc.authmefix.pro.event;

import fr.xephi.authme.api.v3.AuthMeApi;
import fr.xephi.authme.events.LoginEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class FixJoin implements Listener {
    AuthMeApi auth = AuthMeApi.getInstance();

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        if(!auth.isAuthenticated(p)) {
            p.setWalkSpeed(0);
            p.setFlySpeed(0);
            p.setCanPickupItems(false);
        }else {
            // 0.2 and 0.1 are the server's default walk and fly speeds.
            p.setWalkSpeed(0.2f);
            p.setFlySpeed(0.1f);
            p.setCanPickupItems(true);
        }
    }

    @EventHandler
    public void onLogin(LoginEvent e) {
        Player p = e.getPlayer();
        // Same values as onJoin's authenticated branch, so a player frozen at join moves and picks
        // up items again once logged in.
        p.setWalkSpeed(0.2f);
        p.setFlySpeed(0.1f);
        p.setCanPickupItems(true);
    }
}
