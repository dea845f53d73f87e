// Stand-in, not the real AuthMe API.
package fr.xephi.authme.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class LoginEvent extends Event {
    public LoginEvent(Player player) { super(player, null); }
}
