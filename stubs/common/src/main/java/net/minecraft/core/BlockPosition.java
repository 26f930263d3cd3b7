// Stand-in for the Minecraft server: a block's position.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3D;

public class BlockPosition {

    protected int x;
    protected int y;
    protected int z;

    public BlockPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static BlockPosition containing(double x, double y, double z) {
        return new BlockPosition((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int u() {
        return x;
    }

    public int v() {
        return y;
    }

    public int w() {
        return z;
    }

    public double j(BlockPosition other) {
        return Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2);
    }

    public boolean a(BlockPosition other, double distance) {
        return j(other) < distance * distance;
    }

    public boolean a(Vec3D point, double distance) {
        return new Vec3D(x + 0.5, y + 0.5, z + 0.5).f(point) < distance;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPosition pos && pos.x == x && pos.y == y && pos.z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }

    @Override
    public String toString() {
        // This stub prints (x, y, z), unlike the server's class, which prints its class name with
        // named coordinates.
        return "(" + x + ", " + y + ", " + z + ")";
    }

    public static class MutableBlockPosition extends BlockPosition {

        public MutableBlockPosition() {
            super(0, 0, 0);
        }

        public MutableBlockPosition a(BlockPosition origin, int dx, int dy, int dz) {
            x = origin.x + dx;
            y = origin.y + dy;
            z = origin.z + dz;
            return this;
        }
    }
}
