// Bukkit API stand-in.
package org.bukkit.block;
public record Block(org.bukkit.Location getLocation) {}
