// Stand-in for the Minecraft 1.20.4 server: the sounds; bE is the bee's pollinating.
package net.minecraft.sounds;

public final class SoundEffects {

    public static final SoundEffect bE = new SoundEffect("entity.bee.pollinate");
}
