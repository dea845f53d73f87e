// Stand-in, not the real API.
package org.bukkit;

public class ChatColor {
    /**
     * Replaces every code character, unlike Bukkit, which replaces it only before a valid colour
     * code.
     */
    public static String translateAlternateColorCodes(char code, String text) { return text.replace(code, '§'); }
}
