// Stand-in for Bukkit's ChatColor: the colour codes the plug-in uses.
package org.bukkit;

public final class ChatColor {
	public static final String AQUA = "\u00a7b", GOLD = "\u00a76", RED = "\u00a7c", WHITE = "\u00a7f", BOLD = "\u00a7l";

	public static String translateAlternateColorCodes(char alternativo, String texto) {
		return texto.replaceAll(alternativo + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
