// Stand-in for the Bukkit API: the server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;

public interface Server {

    PluginCommand getPluginCommand(String name);

    boolean dispatchCommand(CommandSender sender, String commandLine);
}
