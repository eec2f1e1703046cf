/*
 * Bukkit plugin that highlights online players' names when they are mentioned in chat. When a chat
 * message contains a player's name as a whole word, optionally followed by one of ! ? , or ., the
 * name is rewritten green with a leading @ and that player hears two note sounds. The chat@
 * command prints usage text, and onEnable must register the listener before any chat is handled.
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

	/**
	 * Registering this instance as a listener is what lets onChat receive chat events; without it
	 * the plugin only answers the command.
	 */
	public void onEnable(){
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
    /**
     * Always returns true, so Bukkit never falls back to printing the command's usage message.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
        if(cmd.getName().equalsIgnoreCase("chat@")){
        	// Non-player senders such as the console get the help without the example, since they
        	// have no player name to try.
        	if(!(sender instanceof Player)){
                sender.sendMessage(ChatColor.GREEN+"ChatAt V1.0 By PluginAuthor");
                sender.sendMessage(ChatColor.GREEN+" ");
                sender.sendMessage(ChatColor.GREEN+"Usage:");
                sender.sendMessage(ChatColor.GREEN+" ");
                sender.sendMessage(ChatColor.GREEN+"When you type a player's name in chat, it will put an @ in front of it and play a");
                sender.sendMessage(ChatColor.GREEN+"sound, AND color the name! :D");
                return true;
        	}
            Player p = (Player) sender;
            p.sendMessage(ChatColor.GREEN+"ChatAt V1.0 By PluginAuthor");
            p.sendMessage(ChatColor.GREEN+" ");
            p.sendMessage(ChatColor.GREEN+"Usage:");
            p.sendMessage(ChatColor.GREEN+" ");
            p.sendMessage(ChatColor.GREEN+"When you type a player's name in chat, it will put an @ in front");
            p.sendMessage(ChatColor.GREEN+"of it and play a sound, AND color the name! :D");
            p.sendMessage(ChatColor.GREEN+"Be sure to have your sound up!");
            p.sendMessage(ChatColor.GREEN+" ");
            p.sendMessage(ChatColor.RED+"Example:");
            p.sendMessage(ChatColor.RED+" ");
            // The example uses the sender's own name, so typing it triggers the highlight and
            // sounds on themselves.
            p.sendMessage(ChatColor.RED+"Type "+p.getName());
            p.sendMessage(ChatColor.RED+"It will play a sound and color your name! :D");
                  
            return true;
        }
    return true;
    }
	/**
	 * Matching is exact and case-sensitive, and an empty array gives false.
	 */
	private boolean isInStringArray(String string, String[] array){
		for(String element : array){
			if(string.equals(element)){
				return true;
			}
		}return false;
	}
	
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		// Splitting on single spaces makes "hi Steve!" into ["hi", "Steve!"], which matches the
		// name plus "!", while "Steve!!" matches none of the five forms.
		String[] words = e.getMessage().split(" ");
		for(Player player : Bukkit.getOnlinePlayers()){
			// the name counts as a word on its own or followed by one punctuation mark
			if(isInStringArray(player.getName(), words)
					||isInStringArray(player.getName()+"!", words)
					||isInStringArray(player.getName()+"?", words)
					||isInStringArray(player.getName()+",", words)
					||isInStringArray(player.getName()+".", words)){
				// Every occurrence of the name as a word is recoloured, and later players in the loop work
				// on this already-edited text.
				e.setMessage(e.getMessage().replaceAll("\\b"+player.getName()+"\\b", "§a@"+player.getName()+"§f"));
				// Player.playSound sends the sound only to the mentioned player, at their own
				// location.
				player.playSound(player.getLocation(), Sound.NOTE_PIANO, 50, 5);
				player.playSound(player.getLocation(), Sound.NOTE_STICKS, 50, 15);
			}
		}
	}

}
