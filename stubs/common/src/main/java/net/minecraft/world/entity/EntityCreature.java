// Stand-in for the Minecraft server: a mob with goals, a navigation, and move and look controls.
// Each tick runs its goal selector, then its navigation, then its move control.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.ControllerLook;
import net.minecraft.world.entity.ai.control.ControllerMove;
import net.minecraft.world.entity.ai.goal.PathfinderGoalSelector;
import net.minecraft.world.entity.ai.navigation.NavigationAbstract;
import net.minecraft.world.level.World;

public abstract class EntityCreature extends Entity {

    protected final PathfinderGoalSelector goalSelector = new PathfinderGoalSelector();
    private final NavigationAbstract navigation = new NavigationAbstract(this);
    private final ControllerMove moveControl = new ControllerMove(this);
    private final ControllerLook lookControl = new ControllerLook();

    protected EntityCreature(World level) {
        super(level);
    }

    public NavigationAbstract getNavigation() {
        return navigation;
    }

    public ControllerMove getMoveControl() {
        return moveControl;
    }

    public ControllerLook getLookControl() {
        return lookControl;
    }

    @Override
    public void tick() {
        // Unlike the server's mob, this stub never ticks the look control, so the point it stores
        // has no effect.
        goalSelector.tick();
        navigation.tick();
        moveControl.tick();
    }
}
