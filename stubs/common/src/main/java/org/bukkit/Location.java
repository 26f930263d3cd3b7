// Stand-in for the Bukkit API: a point in a world, read with the Bukkit getters.
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ) {
}
