// Stand-in for Bukkit's JavaPlugin: description, commands and config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final PluginDescriptionFile descripcion = new PluginDescriptionFile();
	private final Map<String, Command> comandos = new HashMap<>();
	private FileConfiguration config;

	public JavaPlugin() {
		descripcion.getCommands().forEach((nombre, opciones) -> comandos.put(nombre, new Command(opciones == null ? null : (String) opciones.get("usage"))));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return descripcion;
	}

	public Command getCommand(String nombre) {
		// This is an exact, case-sensitive lookup; Bukkit lowercases the name and also finds
		// aliases.
		return comandos.get(nombre);
	}

	public File getDataFolder() {
		return new File("plugins", descripcion.getName());
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		File archivo = new File(getDataFolder(), "config.yml");
		try {
			config = new FileConfiguration(archivo.exists() ? new Yaml().load(new String(Files.readAllBytes(archivo.toPath()), "UTF-8")) : new HashMap<>(), new Yaml().load(getClass().getClassLoader().getResourceAsStream("config.yml")));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Bukkit logs a failed save, whereas this one throws a RuntimeException.
	 */
	public void saveConfig() {
		getDataFolder().mkdirs();
		try {
			Files.write(new File(getDataFolder(), "config.yml").toPath(), getConfig().saveToString().getBytes("UTF-8"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
