// Bukkit API stand-in.
package org.bukkit.event.block;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
public class BlockEvent extends Event {
	private Block block;
	private Player player;
	/**
	 * Sets the fields after construction, unlike Bukkit's constructors.
	 */
	public BlockEvent with(Block block, Player player) { this.block = block; this.player = player; return this; }
	public Block getBlock() { return block; }
	public Player getPlayer() { return player; }
}
