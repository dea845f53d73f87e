// Stand-in, not the real AuthMe API.
package fr.xephi.authme.api.v3;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class AuthMeApi {
    private static final AuthMeApi instance = new AuthMeApi();
    private final Map<String, Location> lastLocations = new HashMap<>();

    public static AuthMeApi getInstance() { return instance; }
    public void login(String name, Location lastLocation) { lastLocations.put(name, lastLocation); }
    /**
     * Stays true for any name once logged in, unlike AuthMe's sessions.
     */
    public boolean isAuthenticated(Player player) { return lastLocations.containsKey(player.getName()); }
    public Location getLastLocation(Player player) { return lastLocations.get(player.getName()); }
}
