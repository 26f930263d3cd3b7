// Stand-in for the Minecraft server: a world's points of interest.
package net.minecraft.world.entity.ai.village.poi;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.core.BlockPosition;
import net.minecraft.core.Holder;

public class VillagePlace {

    /** The stand-in keeps no occupancy: c (any) is all there is. */
    public enum Occupancy {
        c
    }

    private final Map<BlockPosition, Holder> types = new HashMap<>();

    public void add(BlockPosition pos, Holder type) {
        types.put(pos, type);
    }

    public void remove(BlockPosition pos) {
        types.remove(pos);
    }

    public Stream<VillagePlaceRecord> c(Predicate<Holder> type, BlockPosition origin, int radius, Occupancy occupancy) {
        return types.entrySet().stream()
                .filter(entry -> type.test(entry.getValue()) && entry.getKey().j(origin) <= radius * radius)
                .map(entry -> new VillagePlaceRecord(entry.getKey()));
    }
}
