// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

public enum ChatColor{
	GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}
	public String toString(){
		return "§" + code;
	}
}
