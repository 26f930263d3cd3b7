/*
 * Defines a bee whose food is any Bukkit material. The constructor keeps the food stack, turns it
 * into a tempt ingredient and registers this plug-in's goals on the bee's goal selector. The
 * overridden m check uses the food to decide which blocks the bee feeds on. The go-to-hive goal is
 * also kept in a field so it can be reached after construction, as the tests do to read and seed
 * its blacklist of hives.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R3.entity;

import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.goals.ResourcefulBeeEnterHiveGoal;
import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.goals.ResourcefulBeeGoToHiveGoal;
import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.goals.ResourcefulBeeGoToKnownFlowerGoal;
import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.goals.ResourcefulBeeLocateHiveGoal;
import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.goals.ResourcefulBeePollinateGoal;
import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.goals.ResourcefulBeeTemptGoal;

import net.minecraft.core.BlockPosition;
import net.minecraft.world.entity.animal.EntityBee;
import net.minecraft.world.item.crafting.RecipeItemStack;
import net.minecraft.world.level.World;
import net.minecraft.world.level.block.state.IBlockData;
import net.minecraft.world.level.block.state.properties.BlockProperties;

import org.bukkit.craftbukkit.v1_20_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

/**
 * A bee that feeds on its own food, with this plug-in's goals at the server bee's priorities.
 */
public class ResourcefulBeeEntity extends EntityBee {

    private final ItemStack food;
    private final ResourcefulBeeGoToHiveGoal goToHiveGoal;

    public ResourcefulBeeEntity(World world, ItemStack food) {
        super(world);
        this.food = food;
        this.goToHiveGoal = new ResourcefulBeeGoToHiveGoal(this);
        // A lower number takes precedence in the goal selector; the locate-hive and go-to-hive
        // goals both sit at 5.
        goalSelector.addGoal(1, new ResourcefulBeeEnterHiveGoal(this));
        // The ingredient is built once from the food, so the tempt goal follows only players
        // holding that material; in the tests a poppy bee follows a poppy holder and ignores a
        // nearer dandelion holder.
        RecipeItemStack ingredient = RecipeItemStack.of(CraftItemStack.asNMSCopy(food));
        goalSelector.addGoal(3, new ResourcefulBeeTemptGoal(this, 1.25D, ingredient, false));
        goalSelector.addGoal(4, new ResourcefulBeePollinateGoal(this));
        goalSelector.addGoal(5, new ResourcefulBeeLocateHiveGoal(this));
        goalSelector.addGoal(5, goToHiveGoal);
        goalSelector.addGoal(6, new ResourcefulBeeGoToKnownFlowerGoal(this));
    }

    public ItemStack getFood() {
        return food;
    }

    public ResourcefulBeeGoToHiveGoal getGoToHiveGoal() {
        return goToHiveGoal;
    }

    /**
     * A block of its food, by the pollinate goal's rule: the server's rule takes only flowers.
     */
    @Override
    public boolean m(BlockPosition pos) {
        IBlockData state = dM().a_(pos);
        // The block passes only when state.b and state.c do not both hold for BlockProperties.C
        // and its Bukkit material is the food's. With food IRON_BLOCK, an iron block passes and a
        // nearer poppy does not.
        return (!state.b(BlockProperties.C) || !state.c(BlockProperties.C))
                && ResourcefulBeeGoal.getBukkitMaterial(state) == food.getType();
    }
}
