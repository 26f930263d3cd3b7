/*
 * Steers the bee toward the position in cH. canBeeUse needs cH to be non-null, fQ() false, gu()
 * true, the block there tagged TagsBlock.aF, and hasReachedTarget false. Each e() call counts
 * travellingTicks. Using that count, the N() navigation state and two dm().a(cH, ...) checks at
 * 16.0 and 32.0, it keeps pathing, calls j(cH), drops cH, or drops and blacklists it. Dropping
 * sets cD to 200, while ResourcefulBeeLocateHiveGoal runs only when cD is 0. The blacklist holds
 * at most three positions, and that goal both reads and clears it.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R3.entity.goals;

import com.google.common.collect.Lists;

import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.ResourcefulBeeEntity;
import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.ResourcefulBeeGoal;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPosition;
import net.minecraft.tags.TagsBlock;
import net.minecraft.world.entity.ai.goal.PathfinderGoal;
import net.minecraft.world.level.pathfinder.PathEntity;

/**
 * Targets the known Hive Position stored in the bee.
 */
public class ResourcefulBeeGoToHiveGoal extends ResourcefulBeeGoal {

    /**
     * Starts at ag.a(10) when the goal is built; c() and d() reset it to 0.
     */
    private int travellingTicks = this.bee.ag.a(10);
    /**
     * Package-visible and returned as-is by getBlacklistedTargets, so the caller and this goal
     * share one list.
     */
    final List<BlockPosition> blacklistedTargets = Lists.newArrayList();
    @Nullable
    private PathEntity lastPath;
    /**
     * Grows each tick the current path equals lastPath under a(); once it passes 60 the hive is
     * dropped without blacklisting and the count restarts at 0.
     */
    private int ticksStuck;

    public ResourcefulBeeGoToHiveGoal(ResourcefulBeeEntity bee) {
        super(bee);
        this.a(EnumSet.of(PathfinderGoal.Type.a));
    }

    @Override
    public boolean canBeeUse() {
        return this.bee.cH != null
                && !this.bee.fQ()
                && this.bee.gu()
                && !this.hasReachedTarget(this.bee.cH)
                && this.bee.dM().a_(this.bee.cH).a(TagsBlock.aF);
    }

    @Override
    public boolean canBeeContinueToUse() {
        return canBeeUse();
    }

    @Override
    public void c() {
        travellingTicks = 0;
        ticksStuck = 0;
        super.c();
    }

    @Override
    public void d() {
        travellingTicks = 0;
        ticksStuck = 0;
        bee.N().n();
        bee.N().g();
    }

    public void e() {
        if (bee.cH != null) {
            travellingTicks++;

            // Beyond a(600) ticks the position is both blacklisted and dropped.
            if (travellingTicks > a(600)) {
                dropAndBlacklistHive();
            } else if (!bee.N().m()) {
                // Outside the 16.0 check but inside 32.0 the bee only gets j(cH); outside 32.0 the
                // hive is dropped without blacklisting.
                if (!bee.dm().a(bee.cH, 16.0)) {
                    if (!bee.dm().a(bee.cH, 32.0)) {
                        dropHive();
                    } else {
                        bee.j(bee.cH);
                    }
                } else {
                    boolean pathFound = pathfindDirectlyTowards(bee.cH);
                    if (!pathFound) {
                        dropAndBlacklistHive();
                    } else if (lastPath != null && bee.N().j().a(lastPath)) {
                        ticksStuck++;
                        if (ticksStuck > 60) {
                            dropHive();
                            ticksStuck = 0;
                        }
                    } else {
                        lastPath = bee.N().j();
                    }
                }
            }
        }
    }

    private boolean pathfindDirectlyTowards(BlockPosition pos) {

        // Calls N().a(10.0F) before requesting the path, then reports success only if a path
        // exists and its j() is true.
        bee.N().a(10.0F);
        bee.N().a(pos.u(), pos.v(), pos.w(), 1.0D);
        return bee.N().j() != null && bee.N().j().j();
    }

    public boolean isTargetBlacklisted(BlockPosition pos) {
        return blacklistedTargets.contains(pos);
    }

    private void blacklistTarget(BlockPosition pos) {
        blacklistedTargets.add(pos);
        // Trims from the front, so [A, B, C] plus D becomes [B, C, D].
        while (blacklistedTargets.size() > 3) {
            blacklistedTargets.remove(0);
        }
    }

    public void clearBlacklist() {
        blacklistedTargets.clear();
    }

    private void dropAndBlacklistHive() {
        if (bee.cH != null) {
            blacklistTarget(bee.cH);
        }
        dropHive();
    }

    private void dropHive() {
        bee.cH = null;
        // A non-zero cD holds ResourcefulBeeLocateHiveGoal.canBeeUse false.
        bee.cD = 200;
    }

    private boolean hasReachedTarget(BlockPosition pos) {
        if (bee.dm().a(pos, 2.0D)) {
            return true;
        } else {
            PathEntity path = bee.N().j();
            // Also counts as reached when the current path ends at pos (l()), and both j() and c()
            // are true, even outside the 2.0 check.
            return path != null && path.l().equals(pos) && path.j() && path.c();
        }
    }

    public int getTravellingTicks() {
        return travellingTicks;
    }

    public List<BlockPosition> getBlacklistedTargets() {
        return blacklistedTargets;
    }
}
