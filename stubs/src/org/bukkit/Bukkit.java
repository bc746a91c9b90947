// Bukkit server stand-in: enables the plug-in that plugin.yml names, then reads console lines.
package org.bukkit;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static List<Player> players = new CopyOnWriteArrayList<>();
	private static List<Listener> listeners = new ArrayList<>();

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		String main = new PluginDescriptionFile("/plugin.yml").getProperty("main");
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
		plugin.onEnable();
		run(plugin, new Scanner(System.in));
		plugin.onDisable();
		System.exit(0);
	}

	public static void run(JavaPlugin plugin, Scanner console) throws Exception {
		while (console.hasNextLine()) {
			String[] words = console.nextLine().trim().split(" +");
			if (words[0].equals("join")) {
				Location location = new Location(World.valueOf(words[2]),
						Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				Player player = new Player(words[1], location, List.of(words).subList(5, words.length));
				players.add(player);
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							// Every @EventHandler method gets the join event, whereas Bukkit calls
							// only handlers whose parameter matches the event.
							method.invoke(listener, new PlayerJoinEvent(player));
						}
					}
				}
			} else if (!plugin.onCommand(null, new Command(words[0]), words[0], words)) {
				System.out.println("Usage: /" + words[0]);
			}
		}
	}
}
