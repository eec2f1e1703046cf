// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender{
	private final String name;

	public Player(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}
	public Location getLocation(){
		return new Location();
	}
	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
	/**
	 * Prints the sound rather than playing it, unlike Bukkit.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch){
		System.out.println("[" + name + "] " + sound + " " + volume + " " + pitch);
	}
}
