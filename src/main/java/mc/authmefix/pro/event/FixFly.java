package mc.authmefix.pro.event;

import fr.xephi.authme.api.v3.AuthMeApi;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAnimationEvent;

/**
 * Handles animation events: it cancels them for players who are not logged in, and uncancels
 * them for flying logged-in players.
 */
public class FixFly implements Listener {
    AuthMeApi auth = AuthMeApi.getInstance();

    @EventHandler
    public void onAnimation(PlayerAnimationEvent e) {
        final Player p = e.getPlayer();
        if(auth.isAuthenticated(p)) {
            if(p.isFlying()) {
                e.setCancelled(false);
            }
        }else {
            e.setCancelled(true);
        }
    }
}
