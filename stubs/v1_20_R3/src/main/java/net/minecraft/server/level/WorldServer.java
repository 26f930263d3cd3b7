// Stand-in for the Minecraft 1.20.4 server: the server's world; ab() is isRaining.
package net.minecraft.server.level;

import net.minecraft.world.level.World;
import net.minecraft.world.level.block.entity.TileEntity;
import net.minecraft.world.level.block.entity.TileEntityBeehive;
import org.bukkit.craftbukkit.v1_20_R3.CraftWorld;

public class WorldServer extends World {

    private final CraftWorld world = new CraftWorld(this);

    @Override
    public CraftWorld getWorld() {
        return world;
    }

    public boolean ab() {
        return isRaining();
    }

    @Override
    protected TileEntity createBeehive() {
        return new TileEntityBeehive();
    }
}
