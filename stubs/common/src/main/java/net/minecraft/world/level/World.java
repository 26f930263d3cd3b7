// Stand-in for the Minecraft server: a world. It holds blocks (air where none is set), block
// entities, entities and a raining flag; tick() ticks each entity once. A beehive or bee nest gets
// a beehive block entity and a bee-home point of interest.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPosition;
import net.minecraft.core.Holder;
import net.minecraft.tags.PoiTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.VillagePlace;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.TileEntity;
import net.minecraft.world.level.block.state.IBlockData;

public abstract class World {

    private static final IBlockData AIR = Block.byName("air").defaultBlockState();
    private final Map<BlockPosition, IBlockData> blocks = new HashMap<>();
    private final Map<BlockPosition, TileEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final VillagePlace poiManager = new VillagePlace();
    private boolean raining;

    public abstract org.bukkit.World getWorld();

    protected abstract TileEntity createBeehive();

    public IBlockData a_(BlockPosition pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    public TileEntity c_(BlockPosition pos) {
        return blockEntities.get(pos);
    }

    public VillagePlace y() {
        return poiManager;
    }

    public void setBlock(BlockPosition pos, IBlockData state) {
        BlockPosition at = new BlockPosition(pos.u(), pos.v(), pos.w());
        blocks.put(at, state);
        blockEntities.remove(at);
        poiManager.remove(at);
        if (state.a(Block.BEEHIVES)) {
            blockEntities.put(at, createBeehive());
            poiManager.add(at, new Holder(Set.of(PoiTypeTags.c)));
        }
    }

    /** The stand-in keeps the whole world loaded, up to the world border. */
    public boolean isLoaded(BlockPosition pos) {
        return Math.abs(pos.u()) < 30_000_000 && Math.abs(pos.w()) < 30_000_000;
    }

    public boolean isOutsideBuildHeight(BlockPosition pos) {
        // This stub is fixed at the overworld's default range, -64 up to 320. The server reads the
        // bounds from the dimension.
        return pos.v() < -64 || pos.v() >= 320;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public boolean isRaining() {
        return raining;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    public void tick() {
        // Only entities tick in this stub. The server's world tick also advances time, weather and
        // block entities.
        for (Entity entity : new ArrayList<>(entities)) {
            if (entities.contains(entity)) {
                entity.tick();
            }
        }
    }
}
