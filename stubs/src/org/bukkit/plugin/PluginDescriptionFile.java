// Bukkit API stand-in: reads the "key: value" lines of a bundled YAML file.
package org.bukkit.plugin;

import java.io.*;
import java.util.*;

public class PluginDescriptionFile extends Properties {
	public PluginDescriptionFile(String resource) {
		// Properties parsing keeps quote characters and reads no nesting, unlike Bukkit's YAML
		// parsing.
		try (InputStream in = getClass().getResourceAsStream(resource)) {
			load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getName() {
		return getProperty("name");
	}

	public String getVersion() {
		return getProperty("version");
	}

	public boolean getBoolean(String path) {
		return Boolean.parseBoolean(getProperty(path));
	}
}
