// Stand-in for the Minecraft server: a mob's look control, keeping the point the mob looks at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.phys.Vec3D;

public class ControllerLook {

    private Vec3D lookAt;

    public void a(double x, double y, double z) {
        lookAt = new Vec3D(x, y, z);
    }
}
