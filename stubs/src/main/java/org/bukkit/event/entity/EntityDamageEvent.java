// Bukkit API stand-in.
package org.bukkit.event.entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
public class EntityDamageEvent extends Event {
	public enum DamageCause { DROWNING, ENTITY_ATTACK }
	private Player entity;
	private DamageCause cause;
	public EntityDamageEvent(Player entity, DamageCause cause) { this.entity = entity; this.cause = cause; }
	public Player getEntity() { return entity; }
	/**
	 * Fixed at PLAYER; Bukkit reports the damaged entity's actual type.
	 */
	public EntityType getEntityType() { return EntityType.PLAYER; }
	public DamageCause getCause() { return cause; }
}
