/*
 * Subclasses PathfinderGoalTempt without adding fields or overrides. The constructor passes
 * entity, speed, food and canBeScared straight to the parent, so all behaviour is the parent's.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R3.entity.goals;

import net.minecraft.world.entity.EntityCreature;
import net.minecraft.world.entity.ai.goal.PathfinderGoalTempt;
import net.minecraft.world.item.crafting.RecipeItemStack;

public class ResourcefulBeeTemptGoal extends PathfinderGoalTempt {

    public ResourcefulBeeTemptGoal(EntityCreature entity, double speed, RecipeItemStack food, boolean canBeScared) {
        super(entity, speed, food, canBeScared);
    }
}
