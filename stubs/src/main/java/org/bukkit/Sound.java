// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

public enum Sound{
	NOTE_PIANO, NOTE_STICKS
}
