// Stand-in for the Minecraft server: a player, with the item in its main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.World;

public class EntityHuman extends Entity {

    private final ItemStack mainHandItem;

    public EntityHuman(World level, ItemStack mainHandItem) {
        super(level);
        this.mainHandItem = mainHandItem;
    }

    public ItemStack getMainHandItem() {
        return mainHandItem;
    }
}
