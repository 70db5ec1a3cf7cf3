// Bukkit API stand-in.
package org.bukkit.plugin.java;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
public class JavaPlugin {
	/**
	 * Public here and set by Server; private in Bukkit.
	 */
	public Server server;
	public FileConfiguration config;
	public Server getServer() { return server; }
	public FileConfiguration getConfig() { return config; }
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
