/*
 * Replies to a command with the config text at the path a subclass supplies, with & colour codes
 * translated. The config is read on every call, so a reload applies at once.
 */
package social.socialinfo.comandos;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import social.socialinfo.SocialInfo;

public class CRedSocial implements CommandExecutor {
	
	private SocialInfo plugin;
	private String ruta;
	public CRedSocial(SocialInfo plugin, String ruta) {
		this.plugin = plugin;
		this.ruta = ruta;
	}
	
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(ruta)));
		return true;
	}
}
