// Stand-in for Bukkit's World.
package org.bukkit;
import java.util.*;
import org.bukkit.entity.Entity;
public class World {
	private final List<Entity> entities = new ArrayList<>();
	public String getName() { return "world"; }
	/**
	 * Hands out the live list, which Server edits; Bukkit returns a fresh copy.
	 */
	public List<Entity> getEntities() { return entities; }
}
