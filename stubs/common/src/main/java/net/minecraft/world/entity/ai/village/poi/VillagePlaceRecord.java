// Stand-in for the Minecraft server: a point of interest; f() is its position.
package net.minecraft.world.entity.ai.village.poi;

import net.minecraft.core.BlockPosition;

public record VillagePlaceRecord(BlockPosition f) {
}
