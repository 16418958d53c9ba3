// Stand-in for Bukkit's FileConfiguration: a YAML file's top-level keys.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
    public boolean getBoolean(String path) { return getBoolean(path, false); }
    /**
     * A non-boolean value throws here, while Bukkit returns the default instead.
     */
    public boolean getBoolean(String path, boolean def) { return (Boolean) getOrDefault(path, def); }
    public int getInt(String path, int def) { return (Integer) getOrDefault(path, def); }
    public String getString(String path) { return getString(path, null); }
    public String getString(String path, String def) { return (String) getOrDefault(path, def); }
}
