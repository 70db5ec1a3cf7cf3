// Bukkit API stand-in; a player is its own inventory.
package org.bukkit.entity;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
public class Player implements CommandSender {
	private String name;
	private ItemStack[] slots = new ItemStack[41];
	private Location location = new Location(new World("world"), 0, 64, 0);
	private int level;
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public Player getInventory() { return this; }
	public ItemStack getItem(int slot) { return slots[slot]; }
	public void setItem(int slot, ItemStack stack) { slots[slot] = stack == null || stack.getType() == Material.AIR ? null : stack; }
	public Location getLocation() { return location; }
	public void teleport(Location to) { location = to; }
	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; }
	/**
	 * Prints to standard output with a [to name] prefix and color codes stripped; Bukkit sends the
	 * message to the client.
	 */
	public void sendMessage(String text) { System.out.println("[to " + name + "] " + text.replaceAll("\u00a7.", "")); }
}
