// Stand-in, not the real API.
package org.bukkit.event.player;

public class AsyncPlayerPreLoginEvent {
    public enum Result { ALLOWED, KICK_OTHER }

    private final String name, address;
    private Result result = Result.ALLOWED;
    private String kickMessage = "";

    public AsyncPlayerPreLoginEvent(String name, String address) { this.name = name; this.address = address; }
    public String getName() { return name; }
    /**
     * Bukkit returns an InetAddress here, not a String.
     */
    public String getAddress() { return address; }
    public void disallow(Result result, String message) { this.result = result; kickMessage = message; }
    public Result getResult() { return result; }
    public String toString() { return (result + " " + kickMessage).trim(); }
}
