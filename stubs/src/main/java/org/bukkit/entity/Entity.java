// Stand-in for Bukkit's Entity.
package org.bukkit.entity;
import java.util.UUID;
public class Entity {
	private final UUID uniqueId = UUID.randomUUID();
	private final EntityType type;
	private Player killer;
	public Entity(EntityType type) { this.type = type; }
	public UUID getUniqueId() { return uniqueId; }
	public EntityType getType() { return type; }
	/**
	 * Bukkit declares getKiller on LivingEntity, not Entity.
	 */
	public Player getKiller() { return killer; }
	public void setKiller(Player killer) { this.killer = killer; }
}
