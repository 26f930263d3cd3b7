/*
 * Base of the resourceful bee's goals. It keeps the bee they act for and answers the goal
 * selector's a() and b() with the two abstract checks. It also gives subclasses helpers to vet a
 * block position and to read a block's Bukkit material.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R3.entity;

import net.minecraft.core.BlockPosition;
import net.minecraft.world.entity.ai.goal.PathfinderGoal;
import net.minecraft.world.level.World;
import net.minecraft.world.level.block.state.IBlockData;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_20_R3.util.CraftMagicNumbers;

/**
 * A goal of the resourceful bee, asked through canBeeUse and canBeeContinueToUse.
 */
public abstract class ResourcefulBeeGoal extends PathfinderGoal {

    protected final ResourcefulBeeEntity bee;

    protected ResourcefulBeeGoal(ResourcefulBeeEntity bee) {
        this.bee = bee;
    }

    public abstract boolean canBeeUse();

    public abstract boolean canBeeContinueToUse();

    @Override
    public boolean a() {
        return canBeeUse();
    }

    @Override
    public boolean b() {
        return canBeeContinueToUse();
    }

    protected static boolean isLoadedAndInBounds(World world, BlockPosition pos) {
        // The null test comes first so the world is never asked about a null position; unloaded
        // and out-of-height positions also give false.
        return pos != null && world.isLoaded(pos) && !world.isOutsideBuildHeight(pos);
    }

    protected static Material getBukkitMaterial(IBlockData state) {
        // Materials come back as Bukkit enums, so comparing a block with the food is an identity
        // check, as in the bee's m override.
        return CraftMagicNumbers.getMaterial(state.block());
    }
}
