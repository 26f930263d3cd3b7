// Stand-in for the Minecraft server: a block with the values of its properties.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateBoolean;

public record IBlockData(Block block, Map<BlockStateBoolean, Boolean> properties) {

    public boolean a(TagKey tag) {
        return block.tags().contains(tag);
    }

    public boolean b(BlockStateBoolean property) {
        return properties.containsKey(property);
    }

    /**
     * This stub gives null for a missing property, whereas the server's getValue throws.
     */
    public Boolean c(BlockStateBoolean property) {
        return properties.get(property);
    }
}
