// Stand-in, not the real API.
package org.bukkit;

public enum Sound { BLAZE_HIT, CHEST_OPEN }
