// Stand-in for the Minecraft 1.20.4 server: a beehive's block entity. It holds up to three bees,
// each with its nectar; a bee that goes in leaves the world.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class TileEntityBeehive extends TileEntity {

    private final List<Occupant> occupants = new ArrayList<>();

    public boolean f() {
        return occupants.size() >= 3;
    }

    public void a(Entity bee, boolean hasNectar) {
        if (!f()) {
            occupants.add(new Occupant(bee, hasNectar));
            bee.level().removeEntity(bee);
        }
    }

    public List<Occupant> getOccupants() {
        return occupants;
    }

    public record Occupant(Entity bee, boolean hasNectar) {
    }
}
