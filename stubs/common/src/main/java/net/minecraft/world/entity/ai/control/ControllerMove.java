// Stand-in for the Minecraft server: a mob's move control: it flies the mob to its wanted position
// while the navigation has no path in progress.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.EntityCreature;
import net.minecraft.world.phys.Vec3D;

public class ControllerMove {

    private final EntityCreature mob;
    private Vec3D wanted;
    private double speed;

    public ControllerMove(EntityCreature mob) {
        this.mob = mob;
    }

    public void a(double x, double y, double z, double speed) {
        wanted = new Vec3D(x, y, z);
        this.speed = speed;
    }

    public void tick() {
        if (wanted != null && !mob.getNavigation().m() && mob.flyTowards(wanted, speed) <= 0) {
            wanted = null;
        }
    }
}
