// Stand-in for the Minecraft server: a mob's goals, by priority. A tick stops the goals that cannot
// continue, starts each usable one whose flags no running goal of a lower or equal number holds
// (stopping any with a higher number that does), then ticks the running goals.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PathfinderGoalSelector {

    private final List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, PathfinderGoal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(wrapped -> wrapped.priority));
    }

    public void tick() {
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running && !wrapped.goal.b()) {
                wrapped.stop();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (!wrapped.running
                    && goals.stream().noneMatch(other -> other.holdsFlagsOf(wrapped) && other.priority <= wrapped.priority)
                    && wrapped.goal.a()) {
                // In this stub any running goal with a higher number gives way. The server's
                // selector also keeps a goal whose isInterruptable answers false, and it skips
                // disabled flags.
                goals.stream().filter(other -> other.holdsFlagsOf(wrapped)).forEach(WrappedGoal::stop);
                wrapped.running = true;
                wrapped.goal.c();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) {
                wrapped.goal.e();
            }
        }
    }

    private static final class WrappedGoal {

        private final int priority;
        private final PathfinderGoal goal;
        private boolean running;

        private WrappedGoal(int priority, PathfinderGoal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        private boolean holdsFlagsOf(WrappedGoal other) {
            return running && !Collections.disjoint(goal.getFlags(), other.goal.getFlags());
        }

        private void stop() {
            running = false;
            goal.d();
        }
    }
}
