// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml read from the class path.
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));

	public String getName() {
		return (String) yml.get("name");
	}

	public String getVersion() {
		// A missing version gives "null" here; Bukkit rejects such a plugin.yml.
		return String.valueOf(yml.get("version"));
	}

	public String getMain() {
		return (String) yml.get("main");
	}

	public Map<String, Map<String, Object>> getCommands() {
		return (Map<String, Map<String, Object>>) yml.get("commands");
	}
}
