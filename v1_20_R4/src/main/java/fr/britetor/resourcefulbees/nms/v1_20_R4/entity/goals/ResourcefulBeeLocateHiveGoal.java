/*
 * Picks a target position for cM from nearby point-of-interest records, taking the first one in
 * sorted order that the go-to-hive goal has not blacklisted. canBeeUse requires cI == 0, and c()
 * sets cI to 200 first, so the goal cannot start again until cI is back at 0. canBeeContinueToUse
 * always returns false.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R4.entity.goals;

import fr.britetor.resourcefulbees.nms.v1_20_R4.entity.ResourcefulBeeEntity;
import fr.britetor.resourcefulbees.nms.v1_20_R4.entity.ResourcefulBeeGoal;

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
        return bee.cI == 0 && !bee.gx() && bee.gG();
    }

    @Override
    public boolean canBeeContinueToUse() {
        return false;
    }

    @Override
    public void c() {
        bee.cI = 200;
        List<BlockPosition> hives = this.findNearbyHivesWithSpace();
        // With no candidates, cM is left unchanged.
        if (!hives.isEmpty()) {

            for(BlockPosition hivePos : hives) {
                if (!bee.getGoToHiveGoal().isTargetBlacklisted(hivePos)) {
                    bee.cM = hivePos;
                    return;
                }
            }

            // Every nearby hive is blacklisted: reset and fall back to the closest one
            bee.getGoToHiveGoal().clearBlacklist();
            bee.cM = hives.get(0);

        }
    }

    private List<BlockPosition> findNearbyHivesWithSpace() {
        BlockPosition origin = bee.dp();
        VillagePlace villagePlace = ((WorldServer) bee.dP()).y();
        // The search covers radius 20 around dp() and is filtered by PoiTypeTags.c and
        // VillagePlace.Occupancy.c; after that, only positions that bee.l accepts are kept.
        Stream<VillagePlaceRecord> records = villagePlace.c((holder) -> holder.a(PoiTypeTags.c), origin, 20, VillagePlace.Occupancy.c);
        // Sorted in ascending order of hive.j(origin), so index 0 has the smallest value; c()
        // relies on this when it falls back to the first entry.
        return records.map(VillagePlaceRecord::f).filter(bee::l).sorted(Comparator.comparingDouble((hive) -> hive.j(origin))).collect(Collectors.toList());
    }
}
