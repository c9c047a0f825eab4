// Stand-in for Bukkit's EntityType.
package org.bukkit.entity;
public enum EntityType {
	PIG, COW, SHEEP, CHICKEN, WOLF, OCELOT;
	public String getName() { return name().charAt(0) + name().substring(1).toLowerCase(); }
}
