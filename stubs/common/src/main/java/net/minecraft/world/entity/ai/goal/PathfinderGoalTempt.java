// Stand-in for the Minecraft server: a goal that follows the nearest player within 10 blocks who
// holds an item that the ingredient accepts, to within 2.5 blocks. Scaring is not modelled.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.EntityCreature;
import net.minecraft.world.entity.player.EntityHuman;
import net.minecraft.world.item.crafting.RecipeItemStack;
import net.minecraft.world.phys.Vec3D;

public class PathfinderGoalTempt extends PathfinderGoal {

    private final EntityCreature mob;
    private final double speed;
    private final RecipeItemStack items;
    private EntityHuman player;

    public PathfinderGoalTempt(EntityCreature mob, double speed, RecipeItemStack items, boolean canScare) {
        this.mob = mob;
        this.speed = speed;
        this.items = items;
        this.a(EnumSet.of(Type.a));
    }

    @Override
    public boolean a() {
        player = mob.level().getEntities().stream()
                .filter(entity -> entity instanceof EntityHuman human && items.test(human.getMainHandItem())
                        && entity.position().f(mob.position()) <= 10)
                .map(EntityHuman.class::cast)
                .min(Comparator.comparingDouble(human -> human.position().f(mob.position())))
                .orElse(null);
        return player != null;
    }

    @Override
    public void d() {
        // This stub sets no cooldown, so a() can succeed on the very next tick. The server's goal
        // waits a while before it tempts again.
        player = null;
        mob.getNavigation().n();
    }

    @Override
    public void e() {
        Vec3D at = player.position();
        mob.getLookControl().a(at.a(), at.b(), at.c());
        if (at.f(mob.position()) < 2.5) {
            mob.getNavigation().n();
        } else {
            mob.getNavigation().a(at.a(), at.b(), at.c(), speed);
        }
    }
}
