// Stand-in for the Minecraft server: a stack of an item, known by the item's name.
package net.minecraft.world.item;

public record ItemStack(String item) {
}
