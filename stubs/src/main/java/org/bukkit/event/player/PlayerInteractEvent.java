// Bukkit API stand-in.
package org.bukkit.event.player;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockEvent;
public class PlayerInteractEvent extends BlockEvent {
	/**
	 * Bukkit gives null for a click on air; here this is the block set by with.
	 */
	public Block getClickedBlock() { return getBlock(); }
}
