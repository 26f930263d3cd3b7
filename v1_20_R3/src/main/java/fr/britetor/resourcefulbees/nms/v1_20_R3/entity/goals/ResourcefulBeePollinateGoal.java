/*
 * Pollinates blocks whose Bukkit material equals the bee's food type. canBeeUse calls
 * findNearestBlock within 5.0 of dm(), stores a hit with i and starts navigation toward it. While
 * the goal runs, e() moves the bee to a point 0.6 above that block. There it hovers with small
 * random X/Z shifts, counts successful ticks, and now and then plays SoundEffects.bE. cF gates
 * canBeeUse: both a failed search and d() set it above 0. c() resets the counters and sets
 * pollinating, which canBeeContinueToUse checks first.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R3.entity.goals;

import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.ResourcefulBeeEntity;
import fr.britetor.resourcefulbees.nms.v1_20_R3.entity.ResourcefulBeeGoal;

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
        this.VALID_POLLINATION_BLOCKS = state -> {
            // A state passes if b(C) is false or c(C) is false, and its material matches
            // getFood().getType().
            return (!state.b(BlockProperties.C) || !state.c(BlockProperties.C)) && getBukkitMaterial(state) == bee.getFood().getType();
        };
    }

    @Override
    public boolean canBeeUse() {

        // Any positive cF blocks the search entirely, before the block scan runs.
        if (this.bee.cF > 0) {
            return false;
        } else if (this.bee.go()) {
            return false;
        } else if (this.bee.dM().ab()) {
            return false;
        } else {
            Optional<BlockPosition> flowerPos = this.findNearbyFlower();
            if (flowerPos.isPresent()) {
                bee.i(flowerPos.get());
                // Aims at the block centre, offset +0.5 on each axis.
                bee.N().a(bee.u().u() + 0.5, bee.u().v() + 0.5, bee.u().w() + 0.5, 1.2F);
                return true;
            } else {
                // A failed search sets cF to ag.b(20, 60), so the scan is not repeated on every
                // check.
                bee.cF = bee.ag.b(20, 60);
                return false;
            }
        }
    }

    @Override
    public boolean canBeeContinueToUse() {

        if (!this.pollinating) {
            return false;
        } else if (!this.bee.w()) {
            return false;
        } else if (bee.dM().ab()) {
            return false;
        } else if (this.hasPollinatedLongEnough()) {
            // Past 400 successful ticks, each check continues only when ag.i() is below 0.2F.
            return bee.ag.i() < 0.2F;
        } else {
            // m(u()) is rechecked only when ah is a multiple of 20; a failure calls i(null) and
            // ends the goal.
            if (this.bee.ah % 20 == 0) {
                if (!bee.m(bee.u())) {
                    bee.i(null);
                    return false;
                }
            }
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
        // Starting from 0 ensures each run needs its own 400 successful ticks before
        // hasPollinatedLongEnough holds.
        this.successfulPollinatingTicks = 0;
        this.pollinatingTicks = 0;
        this.lastSoundPlayedTick = 0;
        this.pollinating = true;
        bee.gk();
    }

    @Override
    public void d() {
        if (this.hasPollinatedLongEnough()) {
            // w(true) runs only after more than 400 successful ticks. Setting cF to 200 then keeps
            // canBeeUse false until it drops to 0.
            bee.w(true);
        }
        this.pollinating = false;
        bee.N().n();
        bee.cF = 200;
    }

    public boolean T_() {
        return true;
    }

    public void e() {
        ++this.pollinatingTicks;

        // Past 600 ticks the tick only calls i(null) and skips all movement.
        if (this.pollinatingTicks > 600) {
            bee.i(null);
        } else if (bee.u() != null) {
            Vec3D targetPos = Vec3D.c(bee.u()).b(0.0D, 0.6F, 0.0D);
            // While f(dk()) exceeds 1.0, hoverPos snaps to targetPos and the bee is sent there.
            // Successful ticks count only once within that bound.
            if (targetPos.f(bee.dk()) > 1.0D) {
                this.hoverPos = targetPos;
                this.setWantedPos();
            } else {
                if (this.hoverPos == null) {
                    this.hoverPos = targetPos;
                }

                boolean atHover = bee.dk().f(this.hoverPos) <= 0.1D;
                boolean shouldMove = true;
                if (!atHover && this.pollinatingTicks > 600) {
                    bee.i(null);
                } else {
                    if (atHover) {
                        // At hoverPos, a one-in-25 roll moves hoverPos by getOffset on X and Z and
                        // calls N().n(); otherwise shouldMove is false and the bee holds still
                        // this tick.
                        boolean roll = bee.ag.a(25) == 0;
                        if (roll) {
                            this.hoverPos = new Vec3D(targetPos.a() + this.getOffset(), targetPos.b(), targetPos.c() + this.getOffset());
                            bee.N().n();
                        } else {
                            shouldMove = false;
                        }

                        // I().a receives targetPos whether or not the roll succeeded.
                        bee.I().a(targetPos.a(), targetPos.b(), targetPos.c());
                    }

                    if (shouldMove) {
                        this.setWantedPos();
                    }

                    // Counts every tick spent within the 1.0 bound, moving or not;
                    // hasPollinatedLongEnough compares this to 400.
                    ++this.successfulPollinatingTicks;
                    // Needs a 0.05F roll and more than 60 ticks since the last sound; e.g. a sound
                    // at tick 100 allows the next one from tick 161.
                    if (bee.ag.i() < 0.05F && this.successfulPollinatingTicks > this.lastSoundPlayedTick + 60) {
                        this.lastSoundPlayedTick = this.successfulPollinatingTicks;
                        bee.a(SoundEffects.bE, 1.0F, 1.0F);
                    }
                }
            }
        }
    }

    private void setWantedPos() {
        bee.K().a(this.hoverPos.a(), this.hoverPos.b(), this.hoverPos.c(), 0.35F);
    }

    private float getOffset() {
        // Maps v = ag.i() to (2v - 1) / 3, e.g. 0.25 gives -1/6 and 0.75 gives 1/6.
        return (bee.ag.i() * 2.0F - 1.0F) * 0.33333334F;
    }

    private Optional<BlockPosition> findNearbyFlower() {
        return this.findNearestBlock(this.VALID_POLLINATION_BLOCKS, 5.0D);
    }

    private Optional<BlockPosition> findNearestBlock(Predicate<IBlockData> predicate, double distance) {
        BlockPosition origin = this.bee.dm();
        BlockPosition.MutableBlockPosition mutablePos = new BlockPosition.MutableBlockPosition();

        // Y offsets run 0, 1, -1, 2, -2 up to ±5. The block tested is offsetY - 1, so the layer
        // under dm() is scanned first.
        for(int offsetY = 0; offsetY <= distance; offsetY = offsetY > 0 ? -offsetY : 1 - offsetY) {
            for(int maxHorizontalOffset = 0; maxHorizontalOffset < distance; ++maxHorizontalOffset) {
                for(int offsetX = 0; offsetX <= maxHorizontalOffset; offsetX = offsetX > 0 ? -offsetX : 1 - offsetX) {
                    // For each ring m from 0 to 4, offsetZ covers the full row only where
                    // |offsetX| equals m. Otherwise it visits just ±m, so each ring tests only its
                    // border.
                    for(int offsetZ = offsetX < maxHorizontalOffset && offsetX > -maxHorizontalOffset ? maxHorizontalOffset : 0; offsetZ <= maxHorizontalOffset; offsetZ = offsetZ > 0 ? -offsetZ : 1 - offsetZ) {
                        mutablePos.a(origin, offsetX, offsetY - 1, offsetZ);
                        // The first match wins, so scan order decides ties. The Optional holds
                        // mutablePos itself.
                        if (origin.a(mutablePos, distance) && predicate.test(this.bee.dM().a_(mutablePos))) {
                            return Optional.of(mutablePos);
                        }
                    }
                }
            }
        }

        return Optional.empty();
    }
}
