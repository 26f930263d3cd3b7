// Stand-in for the Minecraft 1.20.4 server: the block tags; aF is beehives.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public final class TagsBlock {

    public static final TagKey aF = Block.BEEHIVES;
}
