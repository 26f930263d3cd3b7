/*
 * Steers the bee toward the position in cM and abandons that target when the trip runs too long,
 * no path is found or the path stops changing. canBeeUse needs cM set, a block matching
 * TagsBlock.aG there and the target not yet reached, and canBeeContinueToUse reuses the same test.
 * Each call to e() advances travellingTicks and then paths directly, calls bee.k, or drops the
 * target; a drop sets cM to null and cI to 200. Positions that failed are kept in a list of at
 * most three entries, exposed through isTargetBlacklisted and clearBlacklist.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R4.entity.goals;

import com.google.common.collect.Lists;

import fr.britetor.resourcefulbees.nms.v1_20_R4.entity.ResourcefulBeeEntity;
import fr.britetor.resourcefulbees.nms.v1_20_R4.entity.ResourcefulBeeGoal;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPosition;
import net.minecraft.tags.TagsBlock;
import net.minecraft.world.entity.ai.goal.PathfinderGoal;
import net.minecraft.world.level.pathfinder.PathEntity;

public class ResourcefulBeeGoToHiveGoal extends ResourcefulBeeGoal {
    private int travellingTicks;
    /**
     * Oldest entry first, capped at three by blacklistTarget; getBlacklistedTargets returns this
     * same list, so callers see and share its contents.
     */
    final List<BlockPosition> blacklistedTargets;
    /**
     * Holds the path seen on an earlier tick of e(); while the current K().j() path matches it
     * through a(), ticksStuck keeps growing.
     */
    @Nullable
    private PathEntity lastPath;
    private int ticksStuck;

    public ResourcefulBeeGoToHiveGoal(ResourcefulBeeEntity bee) {
        super(bee);
        // Starts at a value from bee.ah_2.a(10) rather than zero; c() and d() both reset it to 0.
        travellingTicks = bee.ah_2.a(10);
        blacklistedTargets = Lists.newArrayList();
        this.a(EnumSet.of(PathfinderGoal.Type.a));
    }

    @Override
    public boolean canBeeUse() {
        return bee.cM != null && !bee.gb() && bee.gG() && !this.hasReachedTarget(bee.cM) && bee.dP().a_(bee.cM).a(TagsBlock.aG);
    }

    @Override
    public boolean canBeeContinueToUse() {
        return this.canBeeUse();
    }

    @Override
    public void c() {
        travellingTicks = 0;
        this.ticksStuck = 0;
        super.c();
    }

    @Override
    public void d() {
        travellingTicks = 0;
        this.ticksStuck = 0;
        bee.K().n();
        bee.K().g();
    }

    public void e() {
        if (bee.cM != null) {
            ++travellingTicks;
            // The limit comes from the inherited a(600), not from 600 directly; once it is passed
            // the target is dropped and blacklisted.
            if (travellingTicks > this.a(600)) {
                this.dropAndBlacklistHive();
            } else if (!bee.K().m()) {
                // Beyond 32 the hive is dropped without blacklisting; between 16 and 32, bee.k is
                // called with the hive position instead.
                if (!bee.dp().a(bee.cM, 16.0D)) {
                    if (!bee.dp().a(bee.cM, 32.0D)) {
                        this.dropHive();
                    } else {
                        bee.k(bee.cM);
                    }
                } else {
                    boolean pathFound = this.pathfindDirectlyTowards(bee.cM);
                    // With no usable path the position is blacklisted, so
                    // ResourcefulBeeLocateHiveGoal skips it while choosing the next target.
                    if (!pathFound) {
                        this.dropAndBlacklistHive();
                    } else if (this.lastPath != null && bee.K().j().a(this.lastPath)) {
                        ++this.ticksStuck;
                        // The target is dropped without blacklisting after 61 stuck ticks.
                        // ticksStuck is not reset when the path changes, so these ticks add up
                        // across the whole run until c(), d() or this drop resets it.
                        if (this.ticksStuck > 60) {
                            this.dropHive();
                            this.ticksStuck = 0;
                        }
                    } else {
                        this.lastPath = bee.K().j();
                    }

                }
            }
        }
    }

    private boolean pathfindDirectlyTowards(BlockPosition pos) {
        bee.K().a(10.0F);
        bee.K().a(pos.u(), pos.v(), pos.w(), 1.0);
        // Success needs both a path from j() and that path's j() to return true; a(10.0F) is
        // applied before every request.
        return bee.K().j() != null && bee.K().j().j();
    }

    public boolean isTargetBlacklisted(BlockPosition pos) {
        return blacklistedTargets.contains(pos);
    }

    private void blacklistTarget(BlockPosition pos) {
        blacklistedTargets.add(pos);

        // Example: adding a fourth position makes the size 4, so index 0, the oldest, is removed
        // and three remain.
        while(this.blacklistedTargets.size() > 3) {
            blacklistedTargets.remove(0);
        }

    }

    public void clearBlacklist() {
        blacklistedTargets.clear();
    }

    private void dropAndBlacklistHive() {
        if (bee.cM != null) {
            this.blacklistTarget(bee.cM);
        }

        this.dropHive();
    }

    private void dropHive() {
        bee.cM = null;
        // cI is set to 200 here, as in ResourcefulBeeLocateHiveGoal.c, whose canBeeUse requires cI
        // == 0.
        bee.cI = 200;
    }

    private boolean hasReachedTarget(BlockPosition pos) {
        if (bee.dp().a(pos, 2.0)) {
            return true;
        } else {
            PathEntity path = bee.K().j();
            // When dp().a(pos, 2.0) fails, the target still counts as reached if the current
            // path's l() equals pos and both j() and c() hold on that path.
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
