/*
 * Sends the bee toward the position returned by s() once cE exceeds 2400. The goal clears that
 * position with i(null) when the trip outlasts a(600) ticks or when dp().a(s(), 32.0) fails.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R4.entity.goals;

import fr.britetor.resourcefulbees.nms.v1_20_R4.entity.ResourcefulBeeEntity;
import fr.britetor.resourcefulbees.nms.v1_20_R4.entity.ResourcefulBeeGoal;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.PathfinderGoal;

public class ResourcefulBeeGoToKnownFlowerGoal extends ResourcefulBeeGoal {
    private int travellingTicks;

    public ResourcefulBeeGoToKnownFlowerGoal(ResourcefulBeeEntity bee) {
        super(bee);
        // Starts at a value from ah_2.a(10); c() and d() reset it to 0.
        travellingTicks = bee.ah_2.a(10);
        this.a(EnumSet.of(PathfinderGoal.Type.a));

    }

    @Override
    public boolean canBeeUse() {
        // Also requires n(s()) and that s().a(dp(), 2.0D) is false; canBeeContinueToUse repeats
        // this whole test.
        return bee.s() != null && !bee.gb() && this.wantsToGoToKnownFlower() && bee.n(bee.s()) && !bee.s().a(bee.dp(), 2.0D);
    }

    @Override
    public boolean canBeeContinueToUse() {
        return this.canBeeUse();
    }

    @Override
    public void c() {
        travellingTicks = 0;
        super.c();
    }

    @Override
    public void d() {
        travellingTicks = 0;
        bee.K().n();
        bee.K().g();
    }

    public void e() {
        if (bee.s() != null) {
            ++travellingTicks;
            if (travellingTicks > this.a(600)) {
                bee.i(null);
            } else if (!bee.K().m()) {
                if (!bee.dp().a(bee.s(), 32.0)) {
                    bee.i(null);
                } else {
                   bee.k(bee.s());
                }

            }
        }
    }

    private boolean wantsToGoToKnownFlower() {
        return bee.cE > 2400;
    }

    public int getTravellingTicks() {
        return travellingTicks;
    }
}
