// Stand-in for Bukkit's Player: prints the sounds played.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, boolean op) {
		super(name, op);
	}

	public Location getLocation() {
		return new Location();
	}

	/**
	 * Prints the sound name instead of playing it.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + ": " + sound);
	}
}
