// Stand-in for the Minecraft 1.20.6 server: a beehive's block entity; d() is isFull, and a bee
// goes in with the nectar it has.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.AbstractBee;

public class TileEntityBeehive extends AbstractBeehive {

    public boolean d() {
        return isFull();
    }

    public void a(Entity bee) {
        addOccupant(bee, bee instanceof AbstractBee nectarBee && nectarBee.hasNectar());
    }
}
