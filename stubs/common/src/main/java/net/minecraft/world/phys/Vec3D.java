// Stand-in for the Minecraft server: a point; a(), b() and c() are its x, y and z.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPosition;

public record Vec3D(double a, double b, double c) {

    public static Vec3D c(BlockPosition pos) {
        return new Vec3D(pos.u() + 0.5, pos.v(), pos.w() + 0.5);
    }

    public Vec3D b(double x, double y, double z) {
        return new Vec3D(a + x, b + y, c + z);
    }

    /** The point part of the way to the target. */
    public Vec3D towards(Vec3D target, double part) {
        return new Vec3D(a + (target.a - a) * part, b + (target.b - b) * part, c + (target.c - c) * part);
    }

    public double f(Vec3D other) {
        return Math.sqrt(Math.pow(a - other.a, 2) + Math.pow(b - other.b, 2) + Math.pow(c - other.c, 2));
    }
}
