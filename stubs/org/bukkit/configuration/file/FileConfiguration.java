// Stand-in, not the real API.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
    /**
     * A dotted path is looked up as one literal key, unlike Bukkit, which walks nested sections.
     */
    public String getString(String path) { return containsKey(path) ? String.valueOf(get(path)) : null; }
}
