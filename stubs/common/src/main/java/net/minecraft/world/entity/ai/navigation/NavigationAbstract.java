// Stand-in for the Minecraft server: a mob's navigation. moveTo makes a straight path to the block
// at a point, and the mob flies along it, done within one block of its target. A target whose six
// neighbouring blocks are all solid cannot be reached: the mob stays.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPosition;
import net.minecraft.world.entity.EntityCreature;
import net.minecraft.world.level.pathfinder.PathEntity;
import net.minecraft.world.phys.Vec3D;

public class NavigationAbstract {

    private static final int[][] NEIGHBOURS = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};
    private final EntityCreature mob;
    private PathEntity path;
    private double speed;

    public NavigationAbstract(EntityCreature mob) {
        this.mob = mob;
    }

    /** The multiplier bounds a path search; the stand-in's straight paths need none. */
    public void a(float multiplier) {
    }

    public void g() {
    }

    public boolean a(double x, double y, double z, double speed) {
        BlockPosition target = BlockPosition.containing(x, y, z);
        path = new PathEntity(mob.blockPosition(), target, canReach(target));
        this.speed = speed;
        return path.j();
    }

    private boolean canReach(BlockPosition target) {
        for (int[] offset : NEIGHBOURS) {
            BlockPosition neighbour = new BlockPosition(target.u() + offset[0], target.v() + offset[1], target.w() + offset[2]);
            if (!mob.level().a_(neighbour).block().isSolid()) {
                return true;
            }
        }
        return false;
    }

    public PathEntity j() {
        return path;
    }

    public boolean m() {
        return path != null && !path.c();
    }

    public void n() {
        path = null;
    }

    public void tick() {
        if (m() && mob.flyTowards(Vec3D.c(path.l()), speed) < 1.0) {
            path.setDone();
        }
    }
}
