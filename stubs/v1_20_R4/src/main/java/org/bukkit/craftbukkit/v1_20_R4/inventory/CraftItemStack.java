// Stand-in for CraftBukkit of Minecraft 1.20.6: Bukkit's item stacks as the server's.
package org.bukkit.craftbukkit.v1_20_R4.inventory;

import java.util.Locale;

import org.bukkit.inventory.ItemStack;

public final class CraftItemStack {

    public static net.minecraft.world.item.ItemStack asNMSCopy(ItemStack original) {
        // Keeps only the material; CraftBukkit's copy also keeps amount and meta.
        return new net.minecraft.world.item.ItemStack(original.getType().name().toLowerCase(Locale.ROOT));
    }
}
