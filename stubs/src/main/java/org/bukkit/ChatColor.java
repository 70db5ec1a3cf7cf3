// Bukkit API stand-in.
package org.bukkit;
/**
 * Only six colors, unlike Bukkit's fuller color and format set.
 */
public enum ChatColor {
	AQUA, BLUE, GREEN, RED, YELLOW, WHITE;
	@Override public String toString() { return "\u00a7" + "b9acef".charAt(ordinal()); }
}
