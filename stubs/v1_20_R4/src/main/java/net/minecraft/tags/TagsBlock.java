// Stand-in for the Minecraft 1.20.6 server: the block tags; aG is beehives.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public final class TagsBlock {

    public static final TagKey aG = Block.BEEHIVES;
}
