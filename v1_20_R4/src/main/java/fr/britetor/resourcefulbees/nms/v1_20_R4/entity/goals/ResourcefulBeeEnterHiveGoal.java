/*
 * Decides whether the bee can act on the block position stored in cM and, when it can, passes the
 * bee to the TileEntityBeehive at that position through beehive.a. canBeeUse needs gx, gG and
 * cM.a(dn(), 2.0D) to hold, the position to pass isLoadedAndInBounds, and a beehive there whose
 * d() is false. canBeeContinueToUse always returns false.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R4.entity.goals;

import fr.britetor.resourcefulbees.nms.v1_20_R4.entity.ResourcefulBeeEntity;
import fr.britetor.resourcefulbees.nms.v1_20_R4.entity.ResourcefulBeeGoal;

import net.minecraft.world.level.block.entity.TileEntity;
import net.minecraft.world.level.block.entity.TileEntityBeehive;

public class ResourcefulBeeEnterHiveGoal extends ResourcefulBeeGoal {

    public ResourcefulBeeEnterHiveGoal(ResourcefulBeeEntity bee) {
        super(bee);
    }

    @Override
    public boolean canBeeUse() {
        if (this.bee.gx() && this.bee.gG() && this.bee.cM.a(this.bee.dn(), 2.0D)) {
            if(!isLoadedAndInBounds(this.bee.dP(), this.bee.cM)) {
                return false;
            }
            TileEntity blockEntity = this.bee.dP().c_(this.bee.cM);
            if (blockEntity instanceof TileEntityBeehive beehive) {
                if (!beehive.d()) {
                    return true;
                }
                // A beehive whose d() is true clears cM, so later checks start without a target
                // position.
                this.bee.cM = null;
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
        // c() repeats the load and bounds check rather than relying on canBeeUse; if it fails, or
        // the block is not a beehive, nothing happens.
        if(!isLoadedAndInBounds(this.bee.dP(), this.bee.cM)) {
            return;
        }
        TileEntity blockEntity = this.bee.dP().c_(this.bee.cM);
        if (blockEntity instanceof TileEntityBeehive beehive) {
            beehive.a(this.bee);
        }
    }
}
