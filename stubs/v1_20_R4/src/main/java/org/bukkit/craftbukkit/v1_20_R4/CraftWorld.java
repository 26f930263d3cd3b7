// Stand-in for CraftBukkit of Minecraft 1.20.6: a Bukkit world over the server's.
package org.bukkit.craftbukkit.v1_20_R4;

import net.minecraft.server.level.WorldServer;
import org.bukkit.World;

public record CraftWorld(WorldServer getHandle) implements World {
}
