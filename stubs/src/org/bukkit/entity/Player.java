// Bukkit API stand-in: a player on the stand-in server.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;

public record Player(String getName, Location getLocation, List<String> permissions) {
	public boolean isOnline() {
		return Bukkit.getOnlinePlayers().contains(this);
	}

	public World getWorld() {
		return getLocation.getWorld();
	}

	/**
	 * Only listed names count here, while Bukkit also applies op status and permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
