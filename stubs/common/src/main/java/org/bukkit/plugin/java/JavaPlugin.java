// Stand-in for the Bukkit API: a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

    private Server server;
    private Logger logger;
    private boolean enabled;

    public final void init(Server server, String name) {
        this.server = server;
        this.logger = Logger.getLogger(name);
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Calls onEnable on every true and nothing on false, unlike Bukkit, which acts only on a
        // change and calls onDisable.
        if (enabled) {
            onEnable();
        }
    }

    public void onEnable() {
    }
}
