// Bukkit API stand-in.
package org.bukkit.configuration.file;
import java.util.Properties;
/**
 * Reads key=value properties, not YAML.
 */
public class FileConfiguration extends Properties {
	public String getString(String key) { return getProperty(key); }
	public int getInt(String key) { return Integer.parseInt(getProperty(key, "0")); }
	public double getDouble(String key) { return Double.parseDouble(getProperty(key, "0")); }
}
