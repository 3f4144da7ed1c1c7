/*
 * Bukkit plugin entry point: on enable it binds seven chat commands to executors, registers a join
 * listener, writes the default config if none exists, and fetches the newest published version
 * string over HTTP. The executors and the listener receive this instance and read its public
 * fields, chiefly nombre, version and latestversion. Only updateChecker sets latestversion.
 */
package social.socialinfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import social.socialinfo.comandos.CDiscord;
import social.socialinfo.comandos.CFacebook;
import social.socialinfo.comandos.CForo;
import social.socialinfo.comandos.CPrincipal;
import social.socialinfo.comandos.CTienda;
import social.socialinfo.comandos.CTwitter;
import social.socialinfo.comandos.CYoutube;
import social.socialinfo.comandos.Entrar;

public class SocialInfo extends JavaPlugin {
	
	public String rutaConfig;
	
	/**
	 * Field initializers run when the plugin object is constructed, so version is fixed from the
	 * description at that point and never refreshed.
	 */
	PluginDescriptionFile pdffile = this.getDescription();
	public String version = pdffile.getVersion();
	public String latestversion;
	
	public String nombre = ChatColor.GOLD + "[" + ChatColor.BOLD + pdffile.getName() + "]";	
	
	@Override
    public void onEnable() {
    	Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.AQUA + ChatColor.BOLD + "-------------------------------------------");
    	Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.WHITE + ChatColor.BOLD + " Fue activado correctamente (version: " + ChatColor.AQUA + version + ")");
    	Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.AQUA + ChatColor.BOLD + "-------------------------------------------");
    	
    	comandos();
    	Bukkit.getPluginManager().registerEvents(new Entrar(this), this);
    	registerConfig();
    	// Runs last and on the enabling thread, so enabling waits for the HTTP request and its
    	// timeouts below.
    	updateChecker();
    }
    
    @Override
    public void onDisable()
    {
    	Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.AQUA + ChatColor.BOLD + "---------------------------------------------");
    	Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.WHITE + ChatColor.BOLD + " Fue desactivado correctamente (version: " + ChatColor.AQUA + version + ")");
    	Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.AQUA + ChatColor.BOLD + "---------------------------------------------");
    }

	public String getVersion() {
		return version;
	}
	
	public String LatestVersion() {
		return latestversion;
	}
	
	//Comandos
	public void comandos() {
		// Each name must be declared in the plugin description; otherwise getCommand returns null
		// and setExecutor throws.
		getCommand("discord").setExecutor(new CDiscord(this));
		getCommand("youtube").setExecutor(new CYoutube(this));
		getCommand("twitter").setExecutor(new CTwitter(this));
		getCommand("facebook").setExecutor(new CFacebook(this));
		getCommand("foro").setExecutor(new CForo(this));
		getCommand("tienda").setExecutor(new CTienda(this));
		getCommand("si").setExecutor(new CPrincipal(this));
	}
	
	public void registerConfig() {
		
		//Guardar la configuracion.
		File config = new File(this.getDataFolder(), "config.yml");
		this.rutaConfig = config.getPath();
		
		// Defaults are copied only when no file exists, so an edited config.yml is never
		// overwritten here.
		if(!config.exists()) {
			this.getConfig().options().copyDefaults(true);
			saveConfig();
		}
	}
	
	public void updateChecker() {
		try {
			URLConnection con = new URL("https://api.spigotmc.org/legacy/update.php?resource=65209").openConnection();
			// Milliseconds, applied once to connecting and once to reading, so the check can block
			// for about 2.5 seconds in total.
			int timed_out = 1250;
			con.setConnectTimeout(timed_out);
			con.setReadTimeout(timed_out);
			try (BufferedReader lector = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
				// Only the first response line is kept; an empty body gives null, so length()
				// below throws and the catch reports it.
				latestversion = lector.readLine();
			}
			
			if (latestversion.length() <= 7) {
				// The strings are compared only for equality, so any difference is announced, even
				// an older remote version.
				if (!this.version.equals(latestversion)) {
					Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.GOLD + " Hay una nueva version disponible. " + ChatColor.AQUA + "(" + ChatColor.WHITE + latestversion + ChatColor.AQUA + ")");
					Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.GOLD + " Puedes descargarlo en: " + ChatColor.WHITE + "https://www.spigotmc.org/resources/65209/");
				}
			}
		} catch(Exception ex) {
			// latestversion keeps whatever was assigned before the failure, and stays null if the
			// read never completed.
			Bukkit.getConsoleSender().sendMessage(nombre + ChatColor.RED + "Error al comprobar la actualizaci\u00f3n.");
		}
	}
}
