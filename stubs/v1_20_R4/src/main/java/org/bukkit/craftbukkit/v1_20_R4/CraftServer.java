// Stand-in for CraftBukkit of Minecraft 1.20.6: the server, whose package names the
// version.
package org.bukkit.craftbukkit.v1_20_R4;

import org.bukkit.craftbukkit.CraftServerBase;

public class CraftServer extends CraftServerBase {
}
