// Stand-in for the Minecraft server: what the versions' beehive block entities share. It holds up
// to three bees, each with its nectar; a bee that goes in leaves the world.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public abstract class AbstractBeehive extends TileEntity {

    private final List<Occupant> occupants = new ArrayList<>();

    public boolean isFull() {
        return occupants.size() >= 3;
    }

    public void addOccupant(Entity bee, boolean hasNectar) {
        if (!isFull()) {
            occupants.add(new Occupant(bee, hasNectar));
            // In this stub bees never leave again. The server's hive releases them after a stay.
            bee.level().removeEntity(bee);
        }
    }

    public List<Occupant> getOccupants() {
        return occupants;
    }

    public record Occupant(Entity bee, boolean hasNectar) {
    }
}
