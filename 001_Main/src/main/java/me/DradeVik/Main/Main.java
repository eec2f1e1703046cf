/*
 * Bukkit plugin that answers the chat@ command with green and red usage text and, once enabled,
 * listens to chat. On each chat message it checks every online player's name against the
 * space-separated words. Each name found is recolored and prefixed with @ as a whole word, and two
 * note sounds play for that player.
 */
package me.DradeVik.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	public void onEnable(){
		// Registering this instance as both listener and plugin is what lets onChat receive chat
		// events; without it only the command works.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("chat@")){
			// Non-player senders get help without the example, since the example needs a player
			// name.
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.GREEN + "ChatAt V1.0 By Quiet_Lantern");
				sender.sendMessage(ChatColor.GREEN + " ");
				sender.sendMessage(ChatColor.GREEN + "Usage:");
				sender.sendMessage(ChatColor.GREEN + " ");
				sender.sendMessage(ChatColor.GREEN + "When you type a player's name in chat, it will put an @ in front of it and play a");
				sender.sendMessage(ChatColor.GREEN + "sound, AND color the name! :D");
				return true;
			}
			Player p = (Player) sender;
			p.sendMessage(ChatColor.GREEN + "ChatAt V1.0 By Quiet_Lantern");
			p.sendMessage(ChatColor.GREEN + " ");
			p.sendMessage(ChatColor.GREEN + "Usage:");
			p.sendMessage(ChatColor.GREEN + " ");
			p.sendMessage(ChatColor.GREEN + "When you type a player's name in chat, it will put an @ in front");
			p.sendMessage(ChatColor.GREEN + "of it and play a sound, AND color the name! :D");
			p.sendMessage(ChatColor.GREEN + "Be sure to have your sound up!");
			p.sendMessage(ChatColor.GREEN + " ");
			p.sendMessage(ChatColor.RED + "Example:");
			p.sendMessage(ChatColor.RED + " ");
			p.sendMessage(ChatColor.RED + "Type " + p.getName());
			p.sendMessage(ChatColor.RED + "It will play a sound and color your name! :D");
			return true;
		}
		// Other commands routed here also return true, so Bukkit never prints their usage text.
		return true;
	}
	/**
	 * Matching is exact and case-sensitive, so "steve" or "Steve," does not match the name Steve.
	 */
	private boolean isInStringArray(String string, String[] array){
		for(String element : array){
			if(string.equals(element)) return true;
		}
		return false;
	}
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		// Splitting on single spaces keeps punctuation attached and turns doubled spaces into
		// empty words.
		String[] words = e.getMessage().split(" ");
		for(Player player : Bukkit.getOnlinePlayers()){
			if(isInStringArray(player.getName(), words)){
				// Highlight the mentioned name and ping the mentioned player with a sound
				// Later players are replaced into the already rewritten message, while matching
				// still uses the words split from the original.
				e.setMessage(e.getMessage().replaceAll("\\b" + player.getName() + "\\b", "§a@" + player.getName() + "§f"));
				player.playSound(player.getLocation(), Sound.NOTE_PIANO, 50, 5);
				player.playSound(player.getLocation(), Sound.NOTE_STICKS, 50, 15);
			}
		}
	}
}
