// Stand-in for the Minecraft 1.20.4 server: the bee, with that version's names of Entity, Mob and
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

    public final RandomSource ag = new RandomSource();
    public int ah;
    public BlockPosition cH;
    public int cD;
    public int cF;
    public int cz;

    public EntityBee(World level) {
        super(level);
    }

    @Override
    public void tick() {
        ah++;
        cD = Math.max(0, cD - 1);
        cF = Math.max(0, cF - 1);
        if (!go()) {
            cz++;
        }
        super.tick();
    }

    @Override
    public BlockPosition getHivePos() {
        return cH;
    }

    public Vec3D dk() {
        return position();
    }

    public BlockPosition dm() {
        return blockPosition();
    }

    public WorldServer dM() {
        return (WorldServer) level();
    }

    public NavigationAbstract N() {
        return getNavigation();
    }

    public ControllerMove K() {
        return getMoveControl();
    }

    public ControllerLook I() {
        return getLookControl();
    }

    public boolean fQ() {
        return false;
    }

    public boolean gl() {
        return cH != null;
    }

    public boolean gu() {
        return go() || dM().ab();
    }

    public boolean go() {
        return hasNectar();
    }

    public void w(boolean hasNectar) {
        setHasNectar(hasNectar);
    }

    public boolean w() {
        return u() != null;
    }

    public BlockPosition u() {
        return getSavedFlowerPos();
    }

    public void i(BlockPosition pos) {
        setSavedFlowerPos(pos);
    }

    public void j(BlockPosition pos) {
        pathfindRandomlyTowards(pos);
    }

    public boolean k(BlockPosition pos) {
        return dM().c_(pos) instanceof TileEntityBeehive hive && !hive.f();
    }

    public boolean m(BlockPosition pos) {
        return dM().a_(pos).a(Block.FLOWERS);
    }

    public void gk() {
        cz = 0;
    }
}
