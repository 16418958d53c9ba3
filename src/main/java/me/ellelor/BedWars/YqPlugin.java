/*
 * Writes the default config first so that getConfig has a file to read, then routes /yq to
 * YqCommandExecutor with those settings.
 */
package me.ellelor.BedWars;

import org.bukkit.plugin.java.JavaPlugin;

// 插件入口：注册 /yq 命令
public class YqPlugin extends JavaPlugin {
    @Override
    public void onEnable() {
        saveDefaultConfig();
        getCommand("yq").setExecutor(new YqCommandExecutor(this, getConfig()));
    }
}
