/*
 * Background thread for one player that, roughly once a minute while that player stays online,
 * measures the distance to every other online player in the same world. It rounds each distance to
 * hundreds of blocks and adds it to the shared histogram.
 */
package minecraft.jack9515.playerDistances;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerThread extends Thread {
	private Player player;
	private Random random;

	public PlayerThread(Player player) {
		this.player = player;

		// Seed is the sum of the characters of the player's name
		long seed = 0;
		for (char c : this.player.getName().toCharArray()) {
			// For example, the name "ab" gives 97 + 98 = 195, so equal names give equal wait
			// sequences.
			seed += c;
		}
		random = new Random(seed);
	}

	@Override
	public void run() {
		while (player.isOnline()) {
			for (Player player : Bukkit.getOnlinePlayers()) {
				if (player.isOnline() && !player.equals(this.player) && this.player.getWorld() == player.getWorld()) {
					// For example, 149 blocks gives 1.49, which rounds to bucket 1, while 150
					// rounds to bucket 2.
					int distance = (int) Math.round(player.getLocation().distance(this.player.getLocation()) / 100);

					// The class lock is shared by every PlayerThread, so their increments don't
					// overwrite each other.
					synchronized (PlayerThread.class) {
						PlayerDistances.distances[distance > 100 ? 101 : distance]++;
					}
				}
			}

			// Wait between 55 and 65 seconds
			try {
				sleep((long) (random.nextDouble() * 10000 + 55000));
			} catch (InterruptedException e) {
			}
		}
	}
}
