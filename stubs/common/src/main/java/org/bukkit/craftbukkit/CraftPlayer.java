// Stand-in for CraftBukkit: a player that sends commands from a place.
package org.bukkit.craftbukkit;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends CraftSender implements Player {

    private final Location location;

    public CraftPlayer(Location location) {
        this.location = location;
    }

    @Override
    public Location getLocation() {
        // Fixed at construction; CraftBukkit's location follows the player's movement.
        return location;
    }
}
