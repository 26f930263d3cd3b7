// Stand-in for the Bukkit API: a stack of a material, read with the Bukkit getter.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material getType) {
}
