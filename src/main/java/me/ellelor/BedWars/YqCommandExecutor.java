/*
 * Lets a player in a BedWars arena that is still waiting or starting broadcast a clickable
 * invitation to join it. onCommand checks the feature flag and that the sender is a player, then
 * hands off to executeInvite, which applies a per-player cooldown, finds the player's arena
 * through the registered BedWars service and sends the invite to everyone in the lobby world or
 * the sender's world. The cooldown map is the only state kept between calls on the same executor.
 */
package me.ellelor.BedWars;

import com.andrei1058.bedwars.api.BedWars;
import com.andrei1058.bedwars.api.arena.GameState;
import com.andrei1058.bedwars.arena.Arena;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class YqCommandExecutor implements CommandExecutor {
    private final JavaPlugin plugin;
    private final FileConfiguration config;
    /**
     * Stores the time in milliseconds of each player's last sent invite; a time is stored only
     * when an invite actually goes out.
     */
    private final Map<UUID, Long> cooldownMap = new HashMap<>(); // 冷却时间映射

    // 构造函数，用于传递插件实例和配置
    public YqCommandExecutor(JavaPlugin plugin, FileConfiguration config) {
        this.plugin = plugin;
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // 检查是否启用了 /yq 命令
        if (!config.getBoolean("enable-yq-invite", true)) {
            sender.sendMessage("§c手动邀请功能暂未开放！");
            return true;
        }

        if (!(sender instanceof Player)) {
            sender.sendMessage("§c该命令只能由玩家执行！");
            return true;
        }

        Player player = (Player) sender;
        return executeInvite(player); // 调用封装好的逻辑
    }

    /**
     * Public, so other code can trigger an invite directly; that path skips the enable flag and
     * the player check in onCommand. Every branch returns true, so Bukkit never shows the
     * command's usage text.
     */
    public boolean executeInvite(Player player) {
        UUID playerId = player.getUniqueId();

        // 获取冷却时间设置
        int cooldownSeconds = config.getInt("yq-cooldown", 30);
        long currentTime = System.currentTimeMillis();

        // 检查玩家是否在冷却中
        if (cooldownMap.containsKey(playerId)) {
            long lastUsed = cooldownMap.get(playerId);
            // Integer division truncates: with a 30-second cooldown and a last use 12.9 seconds
            // ago, elapsed is 12 and the message reports 18 seconds remaining.
            long elapsed = (currentTime - lastUsed) / 1000;

            if (elapsed < cooldownSeconds) {
                long remaining = cooldownSeconds - elapsed;
                // Replacing every & with § turns config-style colour codes into the section-sign
                // codes the client renders.
                String cooldownMsg = config.getString("yq-cooldown-message", "&c你需要等待 &e{seconds} &c秒才能再次使用这个命令！")
                        .replaceAll("&", "§")
                        .replace("{seconds}", String.valueOf(remaining));
                player.sendMessage(cooldownMsg);
                return true;
            }
        }

        BedWars bedwarsAPI = Bukkit.getServicesManager().getRegistration(BedWars.class).getProvider();
        // Returns null when the player is not in any arena, which falls through to the else
        // branch.
        Arena arena = (Arena) bedwarsAPI.getArenaUtil().getArenaByPlayer(player); // 获取玩家所在的竞技场
        // 检查玩家是否在一个正在等待或正在启动的游戏中
        if (arena != null && (arena.getStatus() == GameState.waiting || arena.getStatus() == GameState.starting)) {
            // 记录玩家的冷却时间
            cooldownMap.put(playerId, currentTime);

            // 获取并处理邀请消息模板
            String yqInviteText = config.getString("yqInviteText").replaceAll("&", "§")
                    .replace("{player}", player.getName())
                    .replace("{arenagroup}", arena.getGroup()).replace("{arena}", arena.getDisplayName());
            String yqInviteTulip = config.getString("yqInviteTulip").replaceAll("&", "§")
                    .replace("{player}", player.getName())
                    .replace("{arenagroup}", arena.getGroup()).replace("{arena}", arena.getDisplayName());

            // 创建消息组件
            TextComponent inviteMessage = new TextComponent(yqInviteText);
            // Clicking makes the receiving client run the join command with the arena's internal
            // name, while the visible text uses its display name.
            inviteMessage.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/bw join " + arena.getArenaName()));
            inviteMessage.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(yqInviteTulip).create()));

            // 获取大厅世界和竞技场世界
            World lobbyWorld = Bukkit.getWorld(bedwarsAPI.getLobbyWorld());
            World gameWorld = player.getWorld();

            // 向大厅和竞技场的玩家发送邀请消息
            for (Player target : Bukkit.getOnlinePlayers()) {
                World targetWorld = target.getWorld();
                // Worlds are compared by reference; the sender's own world is the arena world, so
                // the sender also receives the invite.
                if (targetWorld == lobbyWorld || targetWorld == gameWorld) {
                    target.spigot().sendMessage(inviteMessage);
                }
            }

            // 如果启用了音效，向大厅和竞技场的玩家播放音效
            if (config.getBoolean("play-sound")) {
                // The configured name must match a Sound constant exactly, or valueOf throws
                // IllegalArgumentException.
                Sound sound = Sound.valueOf(config.getString("Sound"));
                for (Player target : Bukkit.getOnlinePlayers()) {
                    World targetWorld = target.getWorld();
                    if (targetWorld == lobbyWorld || targetWorld == gameWorld) {
                        target.playSound(target.getLocation(), sound, 10.0F, 10.0F);
                    }
                }
            }
            return true;
        } else {
            player.sendMessage("§c你不在任何等待或即将开始的游戏里！");
            return true;
        }
    }
}
