// Stand-in for a BedWars1058 arena.
package com.andrei1058.bedwars.arena;

import com.andrei1058.bedwars.api.arena.GameState;

public class Arena {
    private final String arenaName, displayName, group;
    /**
     * This is fixed here, while a real arena's status changes as games run.
     */
    private final GameState status;

    public Arena(String arenaName, String displayName, String group, GameState status) {
        this.arenaName = arenaName; this.displayName = displayName; this.group = group; this.status = status;
    }

    public String getArenaName() { return arenaName; }
    public String getDisplayName() { return displayName; }
    public String getGroup() { return group; }
    public GameState getStatus() { return status; }
}
