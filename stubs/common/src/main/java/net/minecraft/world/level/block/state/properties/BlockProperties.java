// Stand-in for the Minecraft server: the block properties.
package net.minecraft.world.level.block.state.properties;

public final class BlockProperties {

    public static final BlockStateBoolean C = new BlockStateBoolean("waterlogged");
}
