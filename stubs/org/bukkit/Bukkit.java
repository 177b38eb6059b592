// Stand-in for the Bukkit API and server: it runs the plug-in in plugin.yml
// for the players in args (name=permission,...) and the lines "<player|console> /<command> [words]" on stdin.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Map<String, Player> players;

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map> commands = (Map) yml.get("commands");
		players = new LinkedHashMap<>();
		for (String arg : args) {
			String[] parts = arg.split("[=,]");
			players.put(parts[0], new Player(parts[0], List.of(parts).subList(1, parts.length)));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" +");
			CommandSender sender = words[0].equals("console") ? System.out::println : players.get(words[0]);
			String label = words.length > 1 ? words[1].substring(1) : "";
			// Unlike Bukkit, a permission set for the command in plugin.yml is not checked before
			// onCommand.
			commands.forEach((name, settings) -> {
				if (sender != null && (name.equals(label) || ((List) settings.getOrDefault("aliases", List.of())).contains(label))
						&& !plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 2, words.length))) {
					// Sent unchanged, while Bukkit replaces <command> with the label.
					sender.sendMessage((String) settings.get("usage"));
				}
			});
		}
		plugin.onDisable();
	}
}
