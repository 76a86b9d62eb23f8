// Stands in for a Bukkit server: enables the plugin plugin.yml names, then runs commands typed on standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public static void main(String[] args) throws Exception {
        String main = new Yaml().<Map<String, String>>load(Server.class.getResourceAsStream("/plugin.yml")).get("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();

        // Either sender holds just the permissions given as arguments, though Bukkit's console is
        // an operator.
        CommandSender console = List.of(args)::contains;
        Player player = List.of(args)::contains;
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.replaceFirst("^/", "").split(" ");
            plugin.getCommand(words[0]).execute(line.startsWith("/") ? player : console, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
