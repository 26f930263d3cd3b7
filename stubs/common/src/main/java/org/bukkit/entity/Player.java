// Stand-in for the Bukkit API: a player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

    Location getLocation();
}
