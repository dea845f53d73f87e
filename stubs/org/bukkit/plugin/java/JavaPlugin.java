// Stand-in, not the real API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private File config;

    public void init(File dataFolder) { dataFolder.mkdirs(); config = new File(dataFolder, "config.yml"); }
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return Bukkit.getServer(); }

    public void saveDefaultConfig() {
        try {
            if (!config.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rereads config.yml on each call with no defaults; Bukkit caches it until reloadConfig.
     */
    public FileConfiguration getConfig() {
        try (InputStream in = new FileInputStream(config)) {
            return new Yaml().loadAs(in, FileConfiguration.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
