// Stand-in for BedWars1058's API service; an arena holds the players in its world.
package com.andrei1058.bedwars.api;

import com.andrei1058.bedwars.arena.Arena;
import java.util.*;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class BedWars {
    public final Map<World, Arena> arenas = new HashMap<>();
    private final String lobbyWorld;

    public BedWars(String lobbyWorld) { this.lobbyWorld = lobbyWorld; }
    public BedWars getArenaUtil() { return this; }
    public String getLobbyWorld() { return lobbyWorld; }
    public Arena getArenaByPlayer(Player player) { return arenas.get(player.getWorld()); }
}
