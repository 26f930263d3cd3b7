/*
 * Sends the bee toward the position from u(). canBeeUse needs that position to be non-null, fQ()
 * false, cz above 2400, m(u()) true, and the u().a(dm(), 2.0D) check false. Each e() call counts
 * travellingTicks and calls i(null) once the count exceeds a(600). Otherwise, when N().m() is
 * false, it re-issues j(u()), or calls i(null) if dm() fails a(u(), 32.0).
 */
package fr.britetor.resourcefulbees.nms.v1_20_R3.entity.goals;

import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.ResourcefulBeeEntity;
import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.ResourcefulBeeGoal;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.PathfinderGoal;

/**
 * Targets the known flower Stored in the bee.
 */
public class ResourcefulBeeGoToKnownFlowerGoal extends ResourcefulBeeGoal {

    private int travellingTicks;

    public ResourcefulBeeGoToKnownFlowerGoal(ResourcefulBeeEntity bee) {
        super(bee);
        // Seeded from ag.a(10); c() and d() reset it to 0.
        travellingTicks = bee.ag.a(10);
        this.a(EnumSet.of(PathfinderGoal.Type.a));
    }

    @Override
    public boolean canBeeUse() {
        return bee.u() != null
                && !this.bee.fQ()
                && this.wantsToGoToKnownFlower()
                && bee.m(bee.u())
                && !bee.u().a(bee.dm(), 2.0D);
    }

    @Override
    public boolean canBeeContinueToUse() {
        return canBeeUse();
    }

    @Override
    public void c() {
        travellingTicks = 0;
        super.c();
    }

    @Override
    public void d() {
        travellingTicks = 0;
        bee.N().n();
        bee.N().g();
    }

    public void e() {
        if (bee.u() != null) {
            travellingTicks++;

            if (travellingTicks > a(600)) {
                bee.i(null);
            } else if (!bee.N().m()) {

                if (!bee.dm().a(bee.u(), 32.0)) {
                    bee.i(null);
                } else {
                    bee.j(bee.u());
                }
            }
        }
    }

    private boolean wantsToGoToKnownFlower() {
        // Strictly greater: at cz == 2400 the goal does not start.
        return bee.cz > 2400;
    }

    public int getTravellingTicks() {
        return travellingTicks;
    }

}
