// Bukkit API stand-in.
package org.bukkit.event.inventory;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
public class InventoryClickEvent extends Event {
	private Player who;
	private int slot;
	private ItemStack cursor;
	public InventoryClickEvent(Player who, int slot, ItemStack cursor) { this.who = who; this.slot = slot; this.cursor = cursor; }
	public Player getWhoClicked() { return who; }
	public int getSlot() { return slot; }
	/**
	 * Slots 36 to 39 count as armor here; Bukkit's event is given its slot type.
	 */
	public InventoryType.SlotType getSlotType() { return slot >= 36 && slot <= 39 ? InventoryType.SlotType.ARMOR : InventoryType.SlotType.CONTAINER; }
	public ItemStack getCursor() { return cursor; }
	public void setCursor(ItemStack stack) { cursor = stack; }
}
