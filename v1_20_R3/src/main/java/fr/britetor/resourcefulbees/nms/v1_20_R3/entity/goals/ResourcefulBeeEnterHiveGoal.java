/*
 * Hands the bee to a beehive at the position held in cH. canBeeUse passes only when gl() and gu()
 * are both true, cH passes the cH.a(dk(), 2.0D) check, and isLoadedAndInBounds accepts the
 * position. The block entity there must also be a TileEntityBeehive whose f() is false. When f()
 * is true, canBeeUse clears cH instead. c() passes the bee and go() to beehive.a.
 * canBeeContinueToUse always returns false.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R3.entity.goals;

import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.ResourcefulBeeEntity;
import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.ResourcefulBeeGoal;

import net.minecraft.world.level.block.entity.TileEntity;
import net.minecraft.world.level.block.entity.TileEntityBeehive;

public class ResourcefulBeeEnterHiveGoal extends ResourcefulBeeGoal {

    public ResourcefulBeeEnterHiveGoal(ResourcefulBeeEntity bee) {
        super(bee);
    }

    @Override
    public boolean canBeeUse() {
        if (bee.gl() && bee.gu() && bee.cH.a(bee.dk(), 2.0D)) {
            // Returning here stops c_ from reading a block entity at a position that
            // isLoadedAndInBounds rejects.
            if (!isLoadedAndInBounds(bee.dM(), bee.cH)) {
                return false;
            }
            TileEntity blockEntity = bee.dM().c_(bee.cH);
            if (blockEntity instanceof TileEntityBeehive beehive) {
                if (!beehive.f()) {
                    return true;
                }

                // A null cH also makes ResourcefulBeeGoToHiveGoal.canBeeUse false until
                // ResourcefulBeeLocateHiveGoal.c assigns a new position.
                bee.cH = null;
            }
        }

        return false;
    }

    @Override
    public boolean canBeeContinueToUse() {
        return false;
    }

    @Override
    public void c() {

        // Repeats the canBeeUse guard, so a position that is no longer loaded or in bounds is
        // silently skipped.
        if (!isLoadedAndInBounds(bee.dM(), bee.cH)) {
            return;
        }

        TileEntity blockEntity = bee.dM().c_(bee.cH);

        // If the block there is no longer a beehive, nothing happens and cH is kept.
        if (blockEntity instanceof TileEntityBeehive beehive) {
            beehive.a(bee, bee.go());
        }

    }

}
