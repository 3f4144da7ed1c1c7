/*
 * On join, tells operators when the version fetched at enable differs from the installed one,
 * repeating the console update notice in their chat.
 */
package social.socialinfo.comandos;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import social.socialinfo.SocialInfo;

public class Entrar implements Listener {

	private SocialInfo plugin;
	public Entrar(SocialInfo plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void Entrar(PlayerJoinEvent event) {
		Player jugador = event.getPlayer();
		// Non-operators get nothing, and the check reuses the value from enable rather than
		// querying again.
		if(jugador.isOp()) {
			// latestversion stays null when the update check failed
			if (plugin.LatestVersion() != null && !this.plugin.getVersion().equals(plugin.LatestVersion())) {
				jugador.sendMessage(plugin.nombre + ChatColor.GOLD + " Hay una nueva version disponible. " + ChatColor.AQUA + "(" + ChatColor.WHITE + plugin.latestversion + ChatColor.AQUA + ")");
				jugador.sendMessage(plugin.nombre + ChatColor.GOLD + " Puedes descargarlo en: " + ChatColor.WHITE + "https://www.spigotmc.org/resources/65209/");
			}
		}
	}
}
