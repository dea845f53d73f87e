// Stand-in, not the real API.
package org.bukkit;

public enum Effect { MOBSPAWNER_FLAMES }
