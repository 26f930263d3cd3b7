// Stand-in for the Minecraft server: an entity, where it is and the sounds it played.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPosition;
import net.minecraft.sounds.SoundEffect;
import net.minecraft.world.level.World;
import net.minecraft.world.phys.Vec3D;

public abstract class Entity {

    /** Blocks flown in a tick at speed 1. */
    private static final double FLYING_STEP = 0.3;
    private final World level;
    private final List<SoundEffect> playedSounds = new ArrayList<>();
    private Vec3D position = new Vec3D(0, 0, 0);

    protected Entity(World level) {
        this.level = level;
    }

    public World level() {
        return level;
    }

    public Vec3D position() {
        return position;
    }

    public void setPosition(Vec3D position) {
        this.position = position;
    }

    public BlockPosition blockPosition() {
        return BlockPosition.containing(position.a(), position.b(), position.c());
    }

    /** Flies one tick's step straight towards the target, and answers the distance left. */
    public double flyTowards(Vec3D target, double speed) {
        double distance = position.f(target);
        double step = Math.min(FLYING_STEP * speed, distance);
        if (distance > 0) {
            position = position.towards(target, step / distance);
        }
        return distance - step;
    }

    /**
     * This stub only records the sound and ignores volume and pitch, unlike the server's entity,
     * which plays it to nearby players.
     */
    public void a(SoundEffect sound, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public List<SoundEffect> getPlayedSounds() {
        return playedSounds;
    }

    public void tick() {
    }
}
