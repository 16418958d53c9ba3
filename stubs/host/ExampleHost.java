// Example host, not a server: enables the plug-in in plugin.yml, then runs typed "<player> <command> [args]".
package host;

import com.andrei1058.bedwars.api.BedWars;
import com.andrei1058.bedwars.arena.Arena;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;
import static com.andrei1058.bedwars.api.arena.GameState.*;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        World lobby = new World() {}, solo = new World() {}, duo = new World() {}, quad = new World() {};
        Bukkit.worlds.put("lobby", lobby);
        Bukkit.players = Arrays.asList(new Player("Alice", solo), new Player("Bob", solo), new Player("Carol", duo), new Player("Dave", quad),
                new Player("Eve", lobby), new Player("Frank", new World() {}));
        BedWars bedWars = new BedWars("lobby");
        bedWars.arenas.put(solo, new Arena("solo1", "Solo 1", "Solo", waiting));
        bedWars.arenas.put(duo, new Arena("duo1", "Duo 1", "Duo", starting));
        bedWars.arenas.put(quad, new Arena("quad1", "Quad 1", "Quad", playing));
        Bukkit.services.put(BedWars.class, bedWars);
        Map<?, ?> pluginYml = new Yaml().load(ExampleHost.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) pluginYml.get("main")).newInstance();
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().split(" ");
            CommandSender sender = words[0].equals("console") ? System.out::println
                    : Bukkit.players.stream().filter(p -> p.getName().equals(words[0])).findFirst().get();
            // An unknown command name gives null and fails here, where a server replies that the
            // command is unknown.
            Command command = plugin.getCommand(words[1]);
            // Any usage text given in plugin.yml is ignored here, though Bukkit would send it.
            if (!command.getExecutor().onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length)))
                sender.sendMessage("/" + words[1]); // usage
        }
    }
}
