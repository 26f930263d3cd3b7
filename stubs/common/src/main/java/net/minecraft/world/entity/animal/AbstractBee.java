// Stand-in for the Minecraft server: what the versions' bees share, under plain names; each
// version's EntityBee adds its own names and fields.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPosition;
import net.minecraft.world.entity.EntityCreature;
import net.minecraft.world.level.World;
import net.minecraft.world.phys.Vec3D;

public abstract class AbstractBee extends EntityCreature {

    private BlockPosition savedFlowerPos;
    private boolean hasNectar;

    protected AbstractBee(World level) {
        super(level);
    }

    public abstract BlockPosition getHivePos();

    public boolean hasNectar() {
        return hasNectar;
    }

    public void setHasNectar(boolean hasNectar) {
        this.hasNectar = hasNectar;
    }

    public BlockPosition getSavedFlowerPos() {
        return savedFlowerPos;
    }

    public void setSavedFlowerPos(BlockPosition pos) {
        savedFlowerPos = pos;
    }

    /** Sets off half the way to the position, and no more than 8 blocks. */
    public void pathfindRandomlyTowards(BlockPosition pos) {
        Vec3D target = Vec3D.c(pos);
        double distance = position().f(target);
        // This stub uses no randomness, whereas the server's bee picks a random air position
        // towards the target.
        Vec3D to = position().towards(target, distance == 0 ? 0 : Math.min(8, distance / 2) / distance);
        getNavigation().a(to.a(), to.b(), to.c(), 1.0D);
    }
}
