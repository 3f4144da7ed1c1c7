// Stand-in for the Bukkit server: runs the plug-in of plugin.yml with one player and the commands of standard input.
package org.bukkit;

import java.io.*;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static final CommandSender consola = new CommandSender("CONSOLE", true);
	private static PluginManager manager;
	private static JavaPlugin plugin;

	public static CommandSender getConsoleSender() {
		return consola;
	}

	public static PluginManager getPluginManager() {
		return manager;
	}

	/**
	 * Not a Bukkit method: each call also starts a new PluginManager, which drops listeners
	 * registered before.
	 */
	public static JavaPlugin loadPlugin() throws ReflectiveOperationException {
		manager = new PluginManager();
		return plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getDeclaredConstructor().newInstance();
	}

	/**
	 * Bukkit's dispatchCommand returns whether a command ran; this one returns nothing.
	 */
	public static void dispatchCommand(CommandSender sender, String linea) {
		String[] partes = linea.split(" ");
		Command comando = plugin.getCommand(partes[0]);
		if (comando == null) {
			sender.sendMessage("Unknown command.");
		} else {
			comando.execute(sender, partes[0], Arrays.copyOfRange(partes, 1, partes.length));
		}
	}

	public static void main(String[] args) throws Exception {
		loadPlugin().onEnable();
		Player jugador = new Player(args[0], Boolean.parseBoolean(args[1]));
		manager.callEvent(new PlayerJoinEvent(jugador));
		BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in));
		for (String linea; (linea = entrada.readLine()) != null && !linea.equals("stop");) {
			boolean delJugador = linea.startsWith("/");
			dispatchCommand(delJugador ? jugador : consola, delJugador ? linea.substring(1) : linea);
		}
		plugin.onDisable();
	}
}
