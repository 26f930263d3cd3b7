/*
 * Finds a block near the bee whose Bukkit material matches bee.getFood()'s type, then makes the
 * bee hover around it while counting the ticks spent close to it. canBeeUse stores the block
 * through i(), or on failure sets cK from ah_2.b(20, 60) so the search waits. c() sets the
 * pollinating flag, e() moves the bee between jittered hover points, and d() calls w(true) only
 * after more than 400 successful ticks, then sets cK to 200. stopPollinating ends the run, because
 * canBeeContinueToUse fails once pollinating is false.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R4.entity.goals;

import fr.britetor.resourcefulbees.nms.v1_20_R4.entity.ResourcefulBeeEntity;
import fr.britetor.resourcefulbees.nms.v1_20_R4.entity.ResourcefulBeeGoal;

import java.util.EnumSet;
import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPosition;
import net.minecraft.sounds.SoundEffects;
import net.minecraft.world.entity.ai.goal.PathfinderGoal;
import net.minecraft.world.level.block.state.IBlockData;
import net.minecraft.world.level.block.state.properties.BlockProperties;
import net.minecraft.world.phys.Vec3D;

public class ResourcefulBeePollinateGoal extends ResourcefulBeeGoal {

    private final Predicate<IBlockData> VALID_POLLINATION_BLOCKS;
    private int successfulPollinatingTicks;
    private int lastSoundPlayedTick;
    private boolean pollinating;
    @Nullable
    private Vec3D hoverPos;
    private int pollinatingTicks;

    public ResourcefulBeePollinateGoal(ResourcefulBeeEntity bee) {
        super(bee);
        this.a(EnumSet.of(PathfinderGoal.Type.a));
        VALID_POLLINATION_BLOCKS = (state) -> {
            // Matches when state.b(C) or state.c(C) is false and the state's Bukkit material
            // equals the food item's type.
            if ((!state.b(BlockProperties.C) || !state.c(BlockProperties.C)) && getBukkitMaterial(state) == bee.getFood().getType()) {
                return true;
            } else {
                return false;
            }
        };
    }

    @Override
    public boolean canBeeUse() {
        if (bee.cK > 0) {
            return false;
        } else if (bee.gA()) {
            return false;
        } else if (bee.dP().ad()) {
            return false;
        } else {
            Optional<BlockPosition> flower = this.findNearbyFlower();
            if (flower.isPresent()) {
                bee.i(flower.get());
                // Adds 0.5 to each of u(), v() and w() of the chosen position before passing them
                // to K().a with 1.2F.
                bee.K().a(bee.s().u() + 0.5, bee.s().v() + 0.5, bee.s().w() + 0.5, 1.2F);
                return true;
            } else {
                bee.cK = bee.ah_2.b(20, 60);
                return false;
            }
        }
    }

    @Override
    public boolean canBeeContinueToUse() {
        if (!this.pollinating) {
            return false;
        } else if (!bee.u()) {
            return false;
        } else if (bee.dP().ad()) {
            return false;
        } else if (this.hasPollinatedLongEnough()) {
            // After more than 400 successful ticks, continuing becomes a random draw: the goal
            // goes on only while ah_2.i() is below 0.2F.
            return bee.ah_2.i() < 0.2F;
        } else if (bee.ai % 20 == 0 && !bee.n(bee.s())) {
            bee.i(null);
            return false;
        } else {
            return true;
        }
    }

    private boolean hasPollinatedLongEnough() {
        return this.successfulPollinatingTicks > 400;
    }

    public boolean isPollinating() {
        return this.pollinating;
    }

    public void stopPollinating() {
        this.pollinating = false;
    }

    @Override
    public void c() {
        this.successfulPollinatingTicks = 0;
        this.pollinatingTicks = 0;
        this.lastSoundPlayedTick = 0;
        this.pollinating = true;
        bee.gw();
    }

    @Override
    public void d() {
        if (this.hasPollinatedLongEnough()) {
            bee.w(true);
        }
        this.pollinating = false;
        bee.K().n();
        // cK of 200 makes canBeeUse return false until cK is back at 0 or below.
        bee.cK = 200;
    }

    public boolean R_() {
        return true;
    }

    public void e() {
        ++this.pollinatingTicks;
        // This 600-tick cap counts every tick, unlike successfulPollinatingTicks, which only
        // counts ticks spent within 1.0 of the target.
        if (this.pollinatingTicks > 600) {
            bee.i(null);
        } else if (bee.s() != null) {
            // The hover target sits 0.6 above Vec3D.c(s()); while targetPos.f(dn()) exceeds 1.0,
            // the bee is sent straight to it and no successful tick is counted.
            Vec3D targetPos = Vec3D.c(bee.s()).b(0.0, 0.6F, 0.0);
            if (targetPos.f(bee.dn()) > 1.0) {
                this.hoverPos = targetPos;
                this.setWantedPos();
            } else {
                if (this.hoverPos == null) {
                    this.hoverPos = targetPos;
                }

                boolean atHover = bee.dn().f(this.hoverPos) <= 0.1;
                boolean shouldMove = true;
                if (!atHover && this.pollinatingTicks > 600) {
                    bee.i(null);
                } else {
                    if (atHover) {
                        // At the hover point, a 1-in-25 draw from ah_2.a(25) picks a new point
                        // offset by getOffset() on its a() and c() components. Otherwise the bee
                        // is not moved, but G().a is called with targetPos in both cases.
                        boolean newHover = bee.ah_2.a(25) == 0;
                        if (newHover) {
                            this.hoverPos = new Vec3D(targetPos.a() + this.getOffset(), targetPos.b(), targetPos.c() + this.getOffset());
                            bee.K().n();
                        } else {
                            shouldMove = false;
                        }

                        bee.G().a(targetPos.a(), targetPos.b(), targetPos.c());
                    }

                    if (shouldMove) {
                        this.setWantedPos();
                    }

                    ++this.successfulPollinatingTicks;
                    // The sound plays only when ah_2.i() is under 0.05F and more than 60
                    // successful ticks have passed since the last one; for example, a sound at
                    // tick 100 allows the next no earlier than tick 161.
                    if (bee.ah_2.i() < 0.05F && this.successfulPollinatingTicks > this.lastSoundPlayedTick + 60) {
                        this.lastSoundPlayedTick = this.successfulPollinatingTicks;
                        bee.a(SoundEffects.bT, 1.0F, 1.0F);
                    }

                }
            }
        }
    }

    private void setWantedPos() {
        bee.H().a(this.hoverPos.a(), this.hoverPos.b(), this.hoverPos.c(), 0.35F);
    }

    private float getOffset() {
        // Maps ah_2.i() through x * 2 - 1 and then one third; for example, 0.75 gives 0.5 *
        // 0.33333334, about 0.167.
        return (bee.ah_2.i() * 2.0F - 1.0F) * 0.33333334F;
    }

    private Optional<BlockPosition> findNearbyFlower() {
        return this.findNearestBlock(VALID_POLLINATION_BLOCKS, 5.0);
    }

    // Scans outward from the bee in alternating directions so closer blocks are checked first
    private Optional<BlockPosition> findNearestBlock(Predicate<IBlockData> predicate, double searchDistance) {
        BlockPosition origin = bee.dp();
        BlockPosition.MutableBlockPosition cursor = new BlockPosition.MutableBlockPosition();

        // y runs 0, 1, -1, 2, -2, and so on while y <= searchDistance; with 5.0 that ends after
        // -5. The cursor uses y - 1, so the row one below the origin is tried first.
        for(int y = 0; y <= searchDistance; y = y > 0 ? -y : 1 - y) {
            for(int radius = 0; radius < searchDistance; ++radius) {
                for(int x = 0; x <= radius; x = x > 0 ? -x : 1 - x) {
                    // z starts at radius unless x is at plus or minus radius. Inner x values
                    // therefore visit only z = radius and -radius, while edge x values sweep every
                    // z, so each square ring is covered once.
                    for(int z = x < radius && x > -radius ? radius : 0; z <= radius; z = z > 0 ? -z : 1 - z) {
                        cursor.a(origin, x, y - 1, z);
                        // Each candidate must pass origin.a(cursor, searchDistance) before its
                        // block state is tested; the Optional wraps the mutable cursor itself, not
                        // a copy.
                        if (origin.a(cursor, searchDistance) && predicate.test(bee.dP().a_(cursor))) {
                            return Optional.of(cursor);
                        }
                    }
                }
            }
        }

        return Optional.empty();
    }
}
