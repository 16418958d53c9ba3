// Stand-in for Bukkit's Player: prints what their client shows.
package org.bukkit.entity;

import java.util.UUID;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final World world;

    public Player(String name, World world) { this.name = name; this.world = world; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public String getName() { return name; }
    public World getWorld() { return world; }
    public World getLocation() { return world; }
    public Player spigot() { return this; }
    public void sendMessage(String message) { System.out.println(name + ": " + message); }
    public void sendMessage(BaseComponent text) {
        // This fails without click and hover events, which Spigot does not require.
        sendMessage(text.toPlainText() + " [" + text.getClickEvent().getValue() + "] [" + BaseComponent.toPlainText(text.getHoverEvent().getValue()) + "]");
    }
    /**
     * Volume, pitch and location are ignored here.
     */
    public void playSound(World location, Sound sound, float volume, float pitch) { sendMessage("♪ " + sound); }
}
