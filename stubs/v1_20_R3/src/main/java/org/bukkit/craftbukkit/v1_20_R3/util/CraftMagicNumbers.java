// Stand-in for CraftBukkit of Minecraft 1.20.4: Bukkit's materials as the server's blocks, and
// back.
package org.bukkit.craftbukkit.v1_20_R3.util;

import java.util.Locale;

import net.minecraft.world.level.block.Block;
import org.bukkit.Material;

public final class CraftMagicNumbers {

    public static Material getMaterial(Block block) {
        return Material.matchMaterial(block.name());
    }

    public static Block getBlock(Material material) {
        return Block.byName(material.name().toLowerCase(Locale.ROOT));
    }
}
