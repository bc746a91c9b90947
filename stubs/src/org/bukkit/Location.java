// Bukkit API stand-in.
package org.bukkit;

public record Location(World getWorld, double x, double z) {
	/**
	 * Worlds are not compared here, while Bukkit's distance throws for different worlds.
	 */
	public double distance(Location other) {
		return Math.hypot(x - other.x, z - other.z);
	}
}
