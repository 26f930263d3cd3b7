// Stand-in for the Minecraft server: a boolean property of blocks.
package net.minecraft.world.level.block.state.properties;

public record BlockStateBoolean(String name) {
}
