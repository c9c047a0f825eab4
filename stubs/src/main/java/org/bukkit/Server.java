// Stand-in for the CraftBukkit 1.4.6 server: runs the plugin from console lines.
package org.bukkit;
import java.io.*;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
/**
 * Bukkit's Server is an interface with no main; here one class reads standard input, each line a
 * sender name or - for console, then /command, hold, spawn, click n or kill n, n counting spawns
 * from 1, and prints exceptions instead of stopping.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	public PluginManager getPluginManager() { return pluginManager; }
	public static void main(String[] args) throws Exception {
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		Server server = new Server();
		World world = new World();
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
		plugin.init(server, new File(args.length > 0 ? args[0] : "plugins", yml.getString("name")));
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		List<Entity> mobs = new ArrayList<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().trim().split(" +");
			Player p = w[0].equals("-") ? null : players.computeIfAbsent(w[0], name -> new Player(name, world));
			CommandSender s = p != null ? p : System.out::println;
			try {
				if (w[1].startsWith("/")) {
					String name = w[1].substring(1);
					if (!yml.contains("commands." + name)) s.sendMessage("Unknown command.");
					else if (!plugin.onCommand(s, new Command(name), name, Arrays.copyOfRange(w, 2, w.length))) s.sendMessage(yml.getString("commands." + name + ".usage"));
				} else if (w[1].equals("hold")) {
					p.setItemInHand(new ItemStack(Integer.parseInt(w[2])));
				} else if (w[1].equals("spawn")) {
					Entity e = new Entity(EntityType.valueOf(w[2]));
					mobs.add(e);
					world.getEntities().add(e);
					System.out.println(e.getType().getName() + " " + mobs.size() + " spawned: " + e.getUniqueId());
				} else {
					Entity e = mobs.get(Integer.parseInt(w[2]) - 1);
					if (w[1].equals("click")) server.pluginManager.callEvent(new PlayerInteractEntityEvent(p, e));
					else if (w[1].equals("kill") && world.getEntities().remove(e)) {
						e.setKiller(p);
						server.pluginManager.callEvent(new EntityDeathEvent(e));
					}
				}
			} catch (Exception e) {
				System.out.println("An internal error occurred: " + e);
			}
		}
		plugin.onDisable();
	}
}
