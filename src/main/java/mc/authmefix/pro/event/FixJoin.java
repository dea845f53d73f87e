package mc.authmefix.pro.event;

import fr.xephi.authme.api.v3.AuthMeApi;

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
            // A speed of 0 keeps a player who is not logged in from walking or flying until the
            // values are set again.
            p.setWalkSpeed(0);
            p.setFlySpeed(0);
            p.setCanPickupItems(false);
        }else {
            // 1 is the top of the allowed speed range of -1 to 1.
            p.setWalkSpeed(1);
            p.setFlySpeed(1);
            p.setCanPickupItems(true);
        }
    }
}
