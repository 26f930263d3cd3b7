// Stand-in for the Minecraft 1.20.6 server: the bee, with that version's names of Entity, Mob and
// PathfinderMob. A tick counts up, cools down, then runs goals and movement; no area restricts it.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPosition;
import net.minecraft.server.level.WorldServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.control.ControllerLook;
import net.minecraft.world.entity.ai.control.ControllerMove;
import net.minecraft.world.entity.ai.navigation.NavigationAbstract;
import net.minecraft.world.level.World;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.TileEntityBeehive;
import net.minecraft.world.phys.Vec3D;

/**
 * The bee extends AbstractBee here, whereas the server's bee extends EntityAnimal, so behaviour
 * inherited from AbstractBee proves nothing about the server's bee.
 */
public class EntityBee extends AbstractBee {

    public final RandomSource ah_2 = new RandomSource();
    public int ai;
    public BlockPosition cM;
    public int cI;
    public int cK;
    public int cE;

    public EntityBee(World level) {
        super(level);
    }

    @Override
    public void tick() {
        ai++;
        cI = Math.max(0, cI - 1);
        cK = Math.max(0, cK - 1);
        if (!gA()) {
            cE++;
        }
        super.tick();
    }

    @Override
    public BlockPosition getHivePos() {
        return cM;
    }

    public Vec3D dn() {
        return position();
    }

    public BlockPosition dp() {
        return blockPosition();
    }

    public WorldServer dP() {
        return (WorldServer) level();
    }

    public NavigationAbstract K() {
        return getNavigation();
    }

    public ControllerMove H() {
        return getMoveControl();
    }

    public ControllerLook G() {
        return getLookControl();
    }

    public boolean gb() {
        return false;
    }

    public boolean gx() {
        return cM != null;
    }

    public boolean gG() {
        return gA() || dP().ad();
    }

    public boolean gA() {
        return hasNectar();
    }

    public void w(boolean hasNectar) {
        setHasNectar(hasNectar);
    }

    public boolean u() {
        return s() != null;
    }

    public BlockPosition s() {
        return getSavedFlowerPos();
    }

    public void i(BlockPosition pos) {
        setSavedFlowerPos(pos);
    }

    public void k(BlockPosition pos) {
        pathfindRandomlyTowards(pos);
    }

    public boolean l(BlockPosition pos) {
        return dP().c_(pos) instanceof TileEntityBeehive hive && !hive.d();
    }

    public boolean n(BlockPosition pos) {
        return dP().a_(pos).a(Block.FLOWERS);
    }

    public void gw() {
        cE = 0;
    }
}
