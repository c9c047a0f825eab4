/*
 * A Bukkit plugin that lets a player collar an entity by right-clicking it while holding a
 * configured item, keeping ownership in the plugin config and answering a few chat commands. The
 * interaction handler writes two mirrored trees: "Players.<name>.Tamed.<n>.id" holds the entity
 * UUID under a per-player number, and "Tamed.<uuid>" holds the owner and that number. /collar_find
 * reads the first tree back by number. Counts and the last UUID pass through instance fields
 * between handler steps.
 */
package shah;

import net.minecraft.server.v1_4_6.Item;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	int PlayersAnimals;
	int newAnimals;
	String uniqueID;
	/**
	 * Sets CollarItem to the stick's numeric item id and MaxAnimals to 20 as defaults. The final
	 * copyDefaults and save write any missing ones into the stored file.
	 */
	public void loadConfiguration() {
	    this.getConfig().options().copyDefaults(true);
	    this.saveConfig();
	    final String path = "CollarItem";
		this.getConfig().addDefault(path, Item.STICK.id);
		this.getConfig().options().copyDefaults(true);
		final String pathtwo = "MaxAnimals";
		this.getConfig().addDefault(pathtwo, 20);
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	@Override
	public void onEnable()
	{
		this.loadConfiguration();
        // Registering this object as a listener is what makes the two @EventHandler methods
        // receive events.
        this.getServer().getPluginManager().registerEvents(this, this);
	}
	@Override
    public void onDisable() {
	}
	@Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel, final String[] args) {
	   // Non-player senders are stopped here because every later branch relies on the cast to
	   // Player.
	   if (!(sender instanceof Player)) {
		   sender.sendMessage("Only players can use this!");
		   return true;
	   }
       final Player player = (Player)sender;
	   if (cmd.getName().equalsIgnoreCase("collar")) {
		   sender.sendMessage("Type /collar_help for help!");
		  return true;
		} else if (cmd.getName().equalsIgnoreCase("collar_help")){
			sender.sendMessage("/collar: Tells you what to do");
			sender.sendMessage("/collar_help: Gives you help");
			sender.sendMessage("/collar_find <ID>: Gives you a status on your animal");
			sender.sendMessage(player.getWorld().getName());
			return true;
		} else if (cmd.getName().equalsIgnoreCase("collar_find")){
			/*Find Animal By UUID*/
			if (args.length == 0) return false;
			// The argument is the per-player number, so "/collar_find 3" reads
			// Players.<name>.Tamed.3.id.
			sender.sendMessage(this.getConfig().getString("Players." + sender.getName() + ".Tamed." + args[0] + ".id"));
	        // Only the player's current world is scanned, and nothing is sent when no entity
	        // matches.
	        for (final Entity entity : player.getWorld().getEntities())
	            if (entity.getUniqueId().toString().equals(this.getConfig().getString("Players." + sender.getName() + ".Tamed." + args[0] + ".id"))){
	            	player.sendMessage("---------------");
	            	player.sendMessage("Your pet " + entity.getType().getName() + " is alive!");
	            	player.sendMessage("To teleport them here, type: /collar_bring " + args[0]);
	            	player.sendMessage("To go to them, type: /collar_send " + args[0]);
	            	player.sendMessage("---------------");
	            }   
			return true;
		}
	   // Unrecognised command names fall through to false.
	   return false; 
   }
	@EventHandler(priority = EventPriority.NORMAL)
	   public void onMobDie(EntityDeathEvent evt){
	        final String mob = evt.getEntity().getType().getName();
	        // Deaths with no player killer, such as mob or environment kills, produce no message.
	        if (evt.getEntity().getKiller() != null) {
	            evt.getEntity().getKiller().sendMessage("You killed a " + mob + "!");
	        }
	      }
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerInteractEntity(PlayerInteractEntityEvent evt) {
		// Compares the held item's numeric type id with the configured CollarItem id.
		if(evt.getPlayer().getItemInHand().getTypeId() == this.getConfig().getInt("CollarItem")){
			// A missing owner entry means the entity has never been collared.
			if (this.getConfig().getString("Tamed." + evt.getRightClicked().getUniqueId() + ".owner") == null) {
        		/*Give collar to animal and add information to config*/
				this.PlayersAnimals = this.getConfig().getInt("Players." + evt.getPlayer().getName() + ".animals");
				// getInt yields 0 both for a missing path and for a stored 0, so this write only
				// creates the entry.
				if(this.PlayersAnimals == 0){//Automatically add the player to the config.
					this.getConfig().set("Players." + evt.getPlayer().getName() + ".animals", 0);
					this.saveConfig();
					this.PlayersAnimals = this.getConfig().getInt("Players." + evt.getPlayer().getName() + ".animals");
				}
				// Numbers are handed out from 1 upward. With MaxAnimals 20, a count of 19 gives
				// number 20, and a count of 20 is refused.
				if(this.PlayersAnimals < this.getConfig().getInt("MaxAnimals")){
					this.newAnimals = this.PlayersAnimals + 1;
					this.uniqueID = evt.getRightClicked().getUniqueId().toString();
					// Each set is saved at once, so the file tracks every step of the two mirrored
					// trees.
					this.getConfig().set("Players." + evt.getPlayer().getName() + ".animals", newAnimals);
					this.saveConfig();
	        		this.getConfig().set("Players." + evt.getPlayer().getName() + ".Tamed." + newAnimals + ".id", uniqueID);
					this.saveConfig();
	        		this.getConfig().set("Tamed." + evt.getRightClicked().getUniqueId() + ".owner", evt.getPlayer().getName());
        			this.saveConfig();
        			this.getConfig().set("Tamed." + evt.getRightClicked().getUniqueId() + ".id", newAnimals);
        			this.saveConfig();
        			evt.getPlayer().sendMessage("Put a collar on the " + evt.getRightClicked().getType().getName() + "!");
				}else{
					evt.getPlayer().sendMessage("You have the max amount of tamed animals you can get! You can't tame this!");
				}
        	}else if(evt.getPlayer().getName().equals(this.getConfig().getString("Tamed." + evt.getRightClicked().getUniqueId().toString() + ".owner"))){
        		evt.getPlayer().sendMessage("This is your animal! Its ID is " + this.getConfig().getInt("Tamed." + evt.getRightClicked().getUniqueId().toString() + ".id"));
        	} else {
        		evt.getPlayer().sendMessage("This animal belongs to " + this.getConfig().getString("Tamed." + evt.getRightClicked().getUniqueId().toString() + ".owner") + "! You can't tame it!");
        	}
		}
	}
}
