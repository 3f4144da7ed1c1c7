/*
 * Handles the /si command for players. It dispatches on the first argument to show the plugin
 * version, reload the config or print the command list, and checks permissions for version and
 * reload.
 */
package social.socialinfo.comandos;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import social.socialinfo.SocialInfo;

public class CPrincipal implements CommandExecutor {
	
	private SocialInfo plugin;
	public CPrincipal(SocialInfo plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		
		// Console and other non-player senders get a console notice and false, which makes Bukkit
		// print the command's usage text.
		if(!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(plugin.nombre + " No puedes hacer eso aqui.");
			return false;
		}
		
		Player jugador = (Player) sender;
		
		// With no arguments nothing is sent, and the method falls through to return true.
		if(args.length > 0) {
			if(args[0].equalsIgnoreCase("version")) {
				if(jugador.hasPermission("si.version")) {
					jugador.sendMessage(plugin.nombre + ChatColor.WHITE + " La version del plugin es: " + ChatColor.AQUA + plugin.version + ".");
				}else {
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cNo tienes permisos para ejecutar este comando."));
				}
				return true;
			}else if(args[0].equalsIgnoreCase("reload")) {
				if(jugador.hasPermission("si.reload")) {
					// Rereads config.yml from disk, so edits made while the server runs take
					// effect here.
					plugin.reloadConfig();
					jugador.sendMessage(plugin.nombre + ChatColor.WHITE + " El plugin fue recargado correctamente.");
					// The sound plays only when the value, read as text, equals "true" exactly,
					// with matching case.
					if(plugin.getConfig().getString("Config.sonido-reload").equals("true")){
						jugador.playSound(jugador.getLocation(), Sound.FIREWORK_LAUNCH, 10, 2);
					}
				}else {
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lNo tienes permisos para ejecutar este comando."));
					return true;
				}
			}else if(args[0].equalsIgnoreCase("help")) {
				jugador.sendMessage(plugin.nombre + ChatColor.WHITE + " Comandos de SocialInfo.");
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/si reload&f Comando para recargar los datos de la config."));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/si version&f Comando para poder ver la version del plugin."));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/discord&f Muestra el discord oficial del servidor.."));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/twitter&f Muestra el twitter oficial del servidor."));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/youtube&f Muestra el youtube oficial del servidor."));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/facebook&f Muestra el facebook oficial del servidor."));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/foro&f Muestra el foro oficial del servidor."));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/tienda&f Muestra la tienda oficial del servidor."));
			}else {
				// Any other first argument is reported as unknown. Extra arguments after a valid
				// one are ignored.
				jugador.sendMessage(plugin.nombre + ChatColor.RED + " Ese comando no existe.");
				return true;
			}
		}
		return true;
	}
}
