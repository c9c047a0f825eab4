// Stand-in for Bukkit's Player.
package org.bukkit.entity;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
public class Player implements CommandSender {
	private final String name;
	private final World world;
	private ItemStack hand = new ItemStack(0);
	public Player(String name, World world) { this.name = name; this.world = world; }
	public String getName() { return name; }
	/**
	 * Prints the bracketed name and message to standard output, not to a game client.
	 */
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public World getWorld() { return world; }
	public ItemStack getItemInHand() { return hand; }
	public void setItemInHand(ItemStack hand) { this.hand = hand; }
}
