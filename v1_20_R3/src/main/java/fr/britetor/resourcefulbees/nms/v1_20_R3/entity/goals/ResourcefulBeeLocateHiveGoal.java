/*
 * Chooses a hive position for cH. canBeeUse needs cD to be 0, gl() false and gu() true. c() first
 * sets cD to 200, so the next search waits until cD is back to 0. findNearbyHivesWithSpace queries
 * the server POI manager for records matching PoiTypeTags.c within 20 of dm(), keeps those bee.k
 * accepts, and sorts them ascending by pos.j(origin). The first candidate not blacklisted by the
 * bee's go-to-hive goal wins. canBeeContinueToUse always returns false.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R3.entity.goals;

import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.ResourcefulBeeEntity;
import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.ResourcefulBeeGoal;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.BlockPosition;
import net.minecraft.server.level.WorldServer;
import net.minecraft.tags.PoiTypeTags;
import net.minecraft.world.entity.ai.village.poi.VillagePlace;
import net.minecraft.world.entity.ai.village.poi.VillagePlaceRecord;

public class ResourcefulBeeLocateHiveGoal extends ResourcefulBeeGoal {

    public ResourcefulBeeLocateHiveGoal(ResourcefulBeeEntity bee) {
        super(bee);
    }

    @Override
    public boolean canBeeUse() {
        return this.bee.cD == 0 && !this.bee.gl() && this.bee.gu();
    }

    @Override
    public boolean canBeeContinueToUse() {
        return false;
    }

    @Override
    public void c() {
        this.bee.cD = 200;
        List<BlockPosition> hives = this.findNearbyHivesWithSpace();

        // An empty result leaves cH unchanged.
        if (!hives.isEmpty()) {
            for (BlockPosition candidate : hives) {
                if (!bee.getGoToHiveGoal().isTargetBlacklisted(candidate)) {
                    this.bee.cH = candidate;
                    return;
                }
            }
            // Reached only when every candidate is blacklisted; e.g. [A, B] both blacklisted
            // empties the blacklist and sets cH to A.
            bee.getGoToHiveGoal().clearBlacklist();
            this.bee.cH = hives.get(0);
        }
    }

    private List<BlockPosition> findNearbyHivesWithSpace() {

        BlockPosition origin = this.bee.dm();
        // Casting to WorldServer throws ClassCastException if dM() returns another level type.
        VillagePlace poiManager = ((WorldServer)bee.dM()).y();
        Stream<VillagePlaceRecord> stream = poiManager.c(holder -> holder.a(PoiTypeTags.c), origin, 20, VillagePlace.Occupancy.c);

        return stream.map(VillagePlaceRecord::f)
                .filter(bee::k)
                .sorted(Comparator.comparingDouble(pos -> pos.j(origin)))
                .collect(Collectors.toList());
    }

}
