// Stand-in for Minecraft 1.4.6's items.
package net.minecraft.server.v1_4_6;
public class Item {
	public static final Item STICK = new Item(280);
	public final int id;
	Item(int id) { this.id = id; }
}
