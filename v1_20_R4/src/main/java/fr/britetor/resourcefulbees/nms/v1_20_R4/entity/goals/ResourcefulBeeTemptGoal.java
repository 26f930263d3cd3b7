/*
 * Subclasses PathfinderGoalTempt without changes and passes the creature, speed, food ingredient
 * and canBeScared flag straight to the parent constructor.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R4.entity.goals;

import net.minecraft.world.entity.EntityCreature;
import net.minecraft.world.entity.ai.goal.PathfinderGoalTempt;
import net.minecraft.world.item.crafting.RecipeItemStack;

public class ResourcefulBeeTemptGoal extends PathfinderGoalTempt {

    public ResourcefulBeeTemptGoal(EntityCreature entity, double speed, RecipeItemStack food, boolean canBeScared) {
        super(entity, speed, food, canBeScared);
    }
}
