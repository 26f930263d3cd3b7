// Stand-in for the Minecraft 1.20.4 server: a beehive's block entity; f() is isFull.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.entity.Entity;

public class TileEntityBeehive extends AbstractBeehive {

    public boolean f() {
        return isFull();
    }

    public void a(Entity bee, boolean hasNectar) {
        addOccupant(bee, hasNectar);
    }
}
