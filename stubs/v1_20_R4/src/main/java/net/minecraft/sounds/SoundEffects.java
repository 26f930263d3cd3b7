// Stand-in for the Minecraft 1.20.6 server: the sounds; bT is the bee's pollinating.
package net.minecraft.sounds;

public final class SoundEffects {

    public static final SoundEffect bT = new SoundEffect("entity.bee.pollinate");
}
