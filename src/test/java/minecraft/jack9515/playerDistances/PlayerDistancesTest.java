/*
 * Checks end to end, through the console stub, that distances measured from player joins survive a
 * disable and re-enable of the plugin.
 */
package minecraft.jack9515.playerDistances;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.junit.Test;

public class PlayerDistancesTest {
	@Test
	public void measuresSavesAndLoadsDistances() throws Exception {
		File file = new File("plugins/PlayerDistances/distances.csv");
		file.delete();
		PlayerDistances plugin = new PlayerDistances();
		plugin.onEnable();
		Bukkit.run(plugin, new Scanner("join b OVERWORLD 149 0\njoin c OVERWORLD 150 0\n"
				+ "join d NETHER 0 0\njoin e OVERWORLD 20000 0\njoin a OVERWORLD 0 0 distances.measure"));
		Thread.sleep(500);
		plugin.onDisable();
		plugin.onEnable();
		// Deleting the file first means the assertion sees only what saveDistances writes from the
		// reloaded data.
		file.delete();
		Bukkit.run(plugin, new Scanner("saveDistances"));
		// Expects 102 values with ones only at indices 1, 2 and 101.
		assertEquals("0,1,1" + ",0".repeat(98) + ",1", Files.readString(file.toPath()));
	}
}
