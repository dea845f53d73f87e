// Stand-in, not the real API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;

public class Player {
    private final String name, address;
    private final List<String> permissions;
    private String received = "";
    private Location location = new Location(0, 64, 0);
    private boolean flying, canPickupItems = true;
    private float walkSpeed = 0.2f, flySpeed = 0.1f;

    public Player(String name, String address, List<String> permissions) { this.name = name; this.address = address; this.permissions = permissions; }

    public String getName() { return name; }
    /**
     * A String here; Bukkit returns an InetSocketAddress.
     */
    public String getAddress() { return address; }
    public boolean isOnline() { return Bukkit.getServer().getPlayerExact(name) == this; }
    /**
     * Only listed permissions count; Bukkit also grants defaults and operator permissions.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public Location getLocation() { return location.clone(); }
    public boolean isFlying() { return flying; }
    public void setFlying(boolean flying) { this.flying = flying; }
    public void setWalkSpeed(float walkSpeed) { this.walkSpeed = walkSpeed; }
    public void setFlySpeed(float flySpeed) { this.flySpeed = flySpeed; }
    public void setCanPickupItems(boolean canPickupItems) { this.canPickupItems = canPickupItems; }
    public void sendMessage(String message) { received += "  message " + message + "\n"; }
    public void playSound(Location at, Sound sound, float volume, float pitch) { received += "  sound " + sound + " at " + at + "\n"; }
    public void playEffect(Location at, Effect effect, int data) { received += "  effect " + effect + " at " + at + "\n"; }
    /**
     * Only records and moves; Bukkit really teleports and returns a success flag.
     */
    public void teleport(Location to) { received += "  teleport to " + to + "\n"; location = to; }

    public String report() {
        String report = name + ": walk " + walkSpeed + ", fly " + flySpeed + ", pick-up " + canPickupItems + "\n" + received;
        received = "";
        return report;
    }
}
