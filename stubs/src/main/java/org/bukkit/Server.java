// Stand-in for the Bukkit API of a Minecraft server and for the server, which loads one plug-in.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = message -> System.out.println("[console] " + message);
	private final Set<String> commands;
	private final JavaPlugin plugin;

	// Loads the plug-in in this jar or folder by its plugin.yml, with these players online.
	public Server(File jar, String... playerNames) throws Exception{
		Bukkit.server = this;
		for(String name : playerNames) players.put(name, new Player(name));
		URLClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Map<String, Object>> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		commands = yml.get("commands").keySet();
		plugin = (JavaPlugin) loader.loadClass(String.valueOf(yml.get("main"))).newInstance();
		plugin.onEnable();
	}
	public PluginManager getPluginManager(){
		return pluginManager;
	}
	// "Steve: text" is said by the player Steve, any other line is a console command.
	public void handle(String line) throws Exception{
		CommandSender sender = console;
		String name = line.split(": ", 2)[0];
		if(!line.startsWith("/") && line.contains(": ")){
			sender = players.get(name);
			if(sender == null){
				System.out.println("[console] " + name + " is not online");
				return;
			}
			line = line.substring(name.length() + 2);
		}
		if(sender == console || line.startsWith("/")){
			String[] words = line.replaceFirst("^/", "").split(" ");
			String label = words[0].toLowerCase();
			if(commands.contains(label)){
				plugin.onCommand(sender, new Command(label), words[0], Arrays.copyOfRange(words, 1, words.length));
			}else{
				sender.sendMessage("Unknown command: " + words[0]);
			}
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(line);
		pluginManager.callEvent(event);
		System.out.println("<" + name + "> " + event.getMessage());
	}
	// java org.bukkit.Server <plug-in jar> <online player>...
	public static void main(String[] args) throws Exception{
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(new File(args[0]), Arrays.copyOfRange(args, 1, args.length));
		Scanner in = new Scanner(System.in, "UTF-8");
		while(in.hasNextLine()) server.handle(in.nextLine());
	}
}
