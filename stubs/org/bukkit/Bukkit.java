// Stand-in for Bukkit: the worlds, players and services that the host sets.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;

public class Bukkit {
    public static final Map<String, World> worlds = new HashMap<>();
    public static final Map<Class<?>, Object> services = new HashMap<>();
    public static List<Player> players;

    public static ServicesManager getServicesManager() { return new ServicesManager(); }
    public static World getWorld(String name) { return worlds.get(name); }
    public static List<Player> getOnlinePlayers() { return players; }

    public static class ServicesManager {
        /**
         * This is never null here, while Bukkit returns null when no provider is registered.
         */
        public <T> Registration<T> getRegistration(Class<T> service) { return () -> service.cast(services.get(service)); }
    }

    public interface Registration<T> { T getProvider(); }
}
