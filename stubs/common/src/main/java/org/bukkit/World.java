// Stand-in for the Bukkit API: a world.
package org.bukkit;

public interface World {
}
