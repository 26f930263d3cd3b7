// Stand-in for the Minecraft server: a goal of a mob's AI. a() is canUse, b() canContinueToUse, c()
// start, d() stop, e() tick.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class PathfinderGoal {

    /** The controls a goal takes; a is MOVE. */
    public enum Type {
        a
    }

    private EnumSet<Type> flags = EnumSet.noneOf(Type.class);

    public abstract boolean a();

    public boolean b() {
        return a();
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void a(EnumSet<Type> flags) {
        this.flags = EnumSet.copyOf(flags);
    }

    public EnumSet<Type> getFlags() {
        return flags;
    }

    /** The stand-in ticks each goal every tick, so delays stay as they are. */
    protected int a(int ticks) {
        return ticks;
    }
}
