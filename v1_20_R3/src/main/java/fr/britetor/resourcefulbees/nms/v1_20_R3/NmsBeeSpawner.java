/*
 * Spawns a resourceful bee at a Bukkit location. It reaches the server world behind the location's
 * CraftWorld and builds the bee with the given food. It then places the bee at the location's
 * exact coordinates and adds it to that world.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R3;

import fr.britetor.resourcefulbees.BeeSpawner;
import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.ResourcefulBeeEntity;

import net.minecraft.server.level.WorldServer;
import net.minecraft.world.phys.Vec3D;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_20_R3.CraftWorld;
import org.bukkit.inventory.ItemStack;

public class NmsBeeSpawner implements BeeSpawner {

    @Override
    public void spawnBee(Location location, ItemStack food) {
        // The cast needs a world of this server version: any other World implementation throws
        // ClassCastException, and a location without a world fails on getHandle.
        WorldServer world = ((CraftWorld) location.getWorld()).getHandle();
        ResourcefulBeeEntity bee = new ResourcefulBeeEntity(world, food);
        // The position is set before the bee is added, so it enters the world where it belongs; a
        // player at (0.5, 64, 0.5) gives a bee at exactly that point, with the location's yaw and
        // pitch ignored.
        bee.setPosition(new Vec3D(location.getX(), location.getY(), location.getZ()));
        world.addFreshEntity(bee);
    }
}
