// MCStats Metrics stand-in: its stats server is gone, so enable() logs the plotters.
package minecraft.jack9515.playerDistances;

import java.io.IOException;
import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Metrics extends ArrayList<Metrics.Plotter> {
	private JavaPlugin plugin;

	public Metrics(JavaPlugin plugin) throws IOException {
		this.plugin = plugin;
	}

	public Graph createGraph(String name) {
		return this::add;
	}

	/**
	 * Only logs plotters; real Metrics periodically posts them to a stats server.
	 */
	public void enable() {
		plugin.getLogger().info("Metrics: " + this);
	}

	public interface Graph {
		void addPlotter(Plotter plotter);
	}

	public static abstract class Plotter {
		private String name;

		public Plotter(String name) {
			this.name = name;
		}

		public abstract int getValue();

		@Override
		public String toString() {
			return name + "=" + getValue();
		}
	}
}
