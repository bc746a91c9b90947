/*
 * Keeps a histogram of distances between players in the same world, in 102 buckets of about 100
 * blocks each. The counts are loaded from a CSV file on enable, and written back on disable or by
 * the saveDistances command. Each joining player with the distances.measure permission gets a
 * PlayerThread that adds counts to the shared static array. When "metrics" is true in the config,
 * each bucket is reported as its own plotter.
 */
package minecraft.jack9515.playerDistances;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerDistances extends JavaPlugin implements Listener {
	/**
	 * Must be assigned before either log method runs, since both read the description and logger
	 * through it.
	 */
	private static PlayerDistances instance;
	/**
	 * Bucket i counts pairs whose distance rounds to i hundred blocks, and bucket 101 takes
	 * everything past 100. onEnable replaces this array with the loaded one.
	 */
	public static int distances[] = new int[102];

	private Metrics metrics;

	private CSVFile csv;

	@Override
	public void onEnable() {
		instance = this;

		csv = new CSVFile(getDataFolder());
		distances = csv.load();

		saveDefaultConfig();
		if (getConfig().getBoolean("metrics")) {
			try {
				metrics = new Metrics(this);
				Metrics.Graph distanceGraph = metrics
						.createGraph("Distances between players");

				// Runs once per bucket of the loaded array. For example, bucket 3 gets the label
				// "300".
				for (int i = 0; i < distances.length; i++) {
					final int index = i;
					distanceGraph
							.addPlotter(new Metrics.Plotter(String.valueOf(i * 100)) {

								@Override
								public int getValue() {
									// Reads the static field on every call, so it reports the
									// current counts rather than a copy made at setup.
									return distances[index];
								}

							});
				}

				metrics.enable();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		getServer().getPluginManager().registerEvents(this, this);
		log("Enabled");
	}

	@Override
	public void onDisable() {
		try {
			// Writes the counts so that the load in the next onEnable continues from them.
			csv.save(getDataFolder(), distances);
		} catch (IOException e) {
			log("Error saving distances file.", Level.SEVERE);
		}

		log("Disabled");
	}

	public static void log(String msg) {
		Logger log = instance.getLogger();
		PluginDescriptionFile pdfile = instance.getDescription();
		log.info(pdfile.getName() + " v" + pdfile.getVersion() + ": " + msg
				+ ".");
	}

	public static void log(String msg, Level level) {
		Logger log = instance.getLogger();
		PluginDescriptionFile pdfile = instance.getDescription();
		log.log(level,
				pdfile.getName() + " v" + pdfile.getVersion() + ": " + msg
						+ ".");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Any other command name falls through and returns true. A failed save returns false
		// instead.
		if (cmd.getName().equalsIgnoreCase("saveDistances")) {
			try {
				csv.save(getDataFolder(), distances);
			} catch (IOException e) {
				log("Error saving distances file.", Level.SEVERE);
				return false;
			}
		}

		return true;
	}

	/**
	 * MONITOR priority only observes the join and never changes it.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerJoin(PlayerJoinEvent event) {
		if (event.getPlayer().hasPermission("distances.measure")) {
			new PlayerThread(event.getPlayer()).start();
		}
	}
}
