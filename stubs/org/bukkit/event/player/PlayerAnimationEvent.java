// Stand-in, not the real API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerAnimationEvent extends Event {
    public PlayerAnimationEvent(Player player) { super(player, null); }
}
