// Bukkit API stand-in.
package org.bukkit;

/**
 * A fixed enum here, while in Bukkit World is an interface and dimensions are World.Environment
 * values.
 */
public enum World {
	OVERWORLD, NETHER, THE_END
}
