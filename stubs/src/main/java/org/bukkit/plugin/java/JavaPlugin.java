// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;
import java.io.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.*;
public abstract class JavaPlugin {
	private Server server;
	private File configFile;
	private YamlConfiguration config;
	public void init(Server server, File dataFolder) {
		this.server = server;
		dataFolder.mkdirs();
		configFile = new File(dataFolder, "config.yml");
		// Bukkit also applies the jar's config.yml as defaults.
		config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
	}
	public Server getServer() { return server; }
	public YamlConfiguration getConfig() { return config; }
	public void saveConfig() {
		// Bukkit logs this failure instead of throwing.
		try { config.save(configFile); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public void onEnable() {}
	public void onDisable() {}
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
