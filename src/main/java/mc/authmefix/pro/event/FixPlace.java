/*
 * Cancels block placing by any player the AuthMe API reports as not authenticated, first showing
 * them a flame effect, a chest sound and a chat warning.
 */
package mc.authmefix.pro.event;

import fr.xephi.authme.api.v3.AuthMeApi;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class FixPlace implements Listener {
    AuthMeApi auth = AuthMeApi.getInstance();

    @SuppressWarnings("deprecation")
    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
        if(!auth.isAuthenticated(e.getPlayer())) {
            Location loc = e.getBlock().getLocation();
            e.getPlayer().playEffect(loc.add(0.5,1,0.5), Effect.MOBSPAWNER_FLAMES, 1);
            // add shifted loc in place on the previous line, so the sound plays at that shifted
            // point.
            e.getPlayer().playSound(loc, Sound.CHEST_OPEN, 1, 1);
            e.getPlayer().sendMessage("§8[&5&l!&8] §eNem teheted ezen a szerveren!");
            e.setCancelled(true);
        }
    }
}
