// Bukkit API stand-in; getConfig() reads the settings from the bundled config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private PluginDescriptionFile description = new PluginDescriptionFile("/plugin.yml");

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public File getDataFolder() {
		return new File("plugins", description.getName());
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}

	public Bukkit getServer() {
		return new Bukkit();
	}

	/**
	 * Empty here, while Bukkit copies the bundled config.yml into the data folder if absent.
	 */
	public void saveDefaultConfig() {
	}

	public PluginDescriptionFile getConfig() {
		return new PluginDescriptionFile("/config.yml");
	}
}
