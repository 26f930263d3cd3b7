// Stand-in for the Minecraft 1.20.6 server: the server's world; ad() is isRaining.
package net.minecraft.server.level;

import net.minecraft.world.level.World;
import net.minecraft.world.level.block.entity.TileEntity;
import net.minecraft.world.level.block.entity.TileEntityBeehive;
import org.bukkit.craftbukkit.v1_20_R4.CraftWorld;

public class WorldServer extends World {

    private final CraftWorld world = new CraftWorld(this);

    @Override
    public CraftWorld getWorld() {
        return world;
    }

    public boolean ad() {
        return isRaining();
    }

    @Override
    protected TileEntity createBeehive() {
        return new TileEntityBeehive();
    }
}
