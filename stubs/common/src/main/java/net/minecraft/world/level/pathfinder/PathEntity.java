// Stand-in for the Minecraft server: a straight path from one block to another. A path that cannot
// reach its target is done from the start.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPosition;

public class PathEntity {

    private final BlockPosition start;
    private final BlockPosition target;
    private final boolean canReach;
    private boolean done;

    public PathEntity(BlockPosition start, BlockPosition target, boolean canReach) {
        this.start = start;
        this.target = target;
        this.canReach = canReach;
        // In this stub an unreachable path is done at once. The server still follows a partial
        // path.
        this.done = !canReach;
    }

    public boolean j() {
        return canReach;
    }

    public boolean a(PathEntity other) {
        return other != null && start.equals(other.start) && target.equals(other.target);
    }

    public BlockPosition l() {
        return target;
    }

    public boolean c() {
        return done;
    }

    public void setDone() {
        done = true;
    }
}
