// Stand-in for the Minecraft server: the data a block keeps beside its state.
package net.minecraft.world.level.block.entity;

public abstract class TileEntity {
}
