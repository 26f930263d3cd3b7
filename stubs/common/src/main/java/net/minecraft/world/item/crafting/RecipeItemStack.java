// Stand-in for the Minecraft server: an ingredient: the items it accepts.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record RecipeItemStack(List<ItemStack> items) {

    public static RecipeItemStack of(ItemStack... items) {
        return new RecipeItemStack(List.of(items));
    }

    public boolean test(ItemStack stack) {
        return items.contains(stack);
    }
}
