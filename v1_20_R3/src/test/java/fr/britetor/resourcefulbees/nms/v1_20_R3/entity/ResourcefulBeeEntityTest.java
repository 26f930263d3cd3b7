/*
 * Tests the bee's hive, flower and tempt behaviour in a stub world, with no server or plug-in.
 * place sets a block by Bukkit material, and bee adds a seeded bee at (x, 64, 0.5), with or
 * without nectar. tick advances the whole world. Fields such as cH and cz are set directly so that
 * a goal starts from a chosen state.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R3.entity;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPosition;
import net.minecraft.server.level.WorldServer;
import net.minecraft.world.entity.player.EntityHuman;
import net.minecraft.world.level.block.entity.TileEntityBeehive;
import net.minecraft.world.phys.Vec3D;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_20_R3.inventory.CraftItemStack;
import org.bukkit.craftbukkit.v1_20_R3.util.CraftMagicNumbers;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ResourcefulBeeEntityTest {

    private final WorldServer world = new WorldServer();

    private BlockPosition place(Material material, int x, int y, int z) {
        BlockPosition pos = new BlockPosition(x, y, z);
        world.setBlock(pos, CraftMagicNumbers.getBlock(material).defaultBlockState());
        return pos;
    }

    private ResourcefulBeeEntity bee(Material food, double x, boolean hasNectar) {
        ResourcefulBeeEntity bee = new ResourcefulBeeEntity(world, new ItemStack(food));
        bee.setPosition(new Vec3D(x, 64, 0.5));
        bee.w(hasNectar);
        // Seeding before the bee is added keeps its random choices the same on every run.
        bee.ag.setSeed(1);
        world.addFreshEntity(bee);
        return bee;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    @Test
    void forgetsAFullHiveThenEntersTheNearestWithSpace() {
        BlockPosition full = place(BEEHIVE, 1, 64, 0);
        // Three bees fill the hive at x 1, so a bee told to use that hive must look for another.
        for (int i = 0; i < 3; i++) {
            ((TileEntityBeehive) world.c_(full)).a(bee(POPPY, 0, false), false);
        }
        BlockPosition nearest = place(BEE_NEST, 6, 64, 0);
        // The hives with space lie 5.5 and 9.5 blocks from the bee at x 0.5, so the nest at x 6
        // must win.
        place(BEEHIVE, -9, 64, 0);
        ResourcefulBeeEntity bee = bee(POPPY, 0.5, true);
        bee.cH = full;
        tick(1);
        assertEquals(nearest, bee.cH);
        tick(100);
        assertFalse(world.getEntities().contains(bee));
        assertEquals(new TileEntityBeehive.Occupant(bee, true), ((TileEntityBeehive) world.c_(nearest)).getOccupants().get(0));
    }

    @Test
    void blacklistsTheThreeNewestHivesItCannotReachAndSkipsThem() {
        place(IRON_BLOCK, 2, 64, 0);
        place(IRON_BLOCK, 7, 64, 0);
        // The hives at x 3 to 6 are walled in by iron on every side, and the iron at x 2 and x 7
        // closes both ends, so no hive can be reached.
        for (int x = 3; x <= 6; x++) {
            place(BEEHIVE, x, 64, 0);
            place(IRON_BLOCK, x, 63, 0);
            place(IRON_BLOCK, x, 65, 0);
            place(IRON_BLOCK, x, 64, 1);
            place(IRON_BLOCK, x, 64, -1);
        }
        ResourcefulBeeEntity bee = bee(POPPY, 0.5, true);
        tick(1);
        assertNull(bee.cH);
        assertEquals(List.of(new BlockPosition(3, 64, 0)), bee.getGoToHiveGoal().getBlacklistedTargets());
        // After 600 more ticks, x 3 has been dropped: the list keeps only the three newest
        // entries.
        tick(600);
        assertEquals(List.of(new BlockPosition(4, 64, 0), new BlockPosition(5, 64, 0), new BlockPosition(6, 64, 0)),
                bee.getGoToHiveGoal().getBlacklistedTargets());
    }

    @Test
    void clearsTheBlacklistWhenEveryHiveNearIsOnIt() {
        BlockPosition hive = place(BEEHIVE, 4, 64, 0);
        ResourcefulBeeEntity bee = bee(POPPY, 0.5, true);
        // With its only hive near already blacklisted, the bee empties the list and takes that
        // hive within one tick.
        bee.getGoToHiveGoal().getBlacklistedTargets().add(hive);
        tick(1);
        assertEquals(hive, bee.cH);
        assertTrue(bee.getGoToHiveGoal().getBlacklistedTargets().isEmpty());
    }

    @Test
    void fliesBackToItsKnownFlowerAfter2400TicksWithoutNectar() {
        BlockPosition flower = place(IRON_BLOCK, 12, 64, 0);
        ResourcefulBeeEntity bee = bee(IRON_BLOCK, 0.5, false);
        bee.i(flower);
        // For 50 ticks the bee stays on its start block while cz, the stub's count of ticks
        // without nectar, is low.
        tick(50);
        assertEquals(new BlockPosition(0, 64, 0), bee.dm());
        // Raising the count to 2400 starts the trip; gk in the stub would reset it to 0.
        bee.cz = 2400;
        tick(100);
        assertTrue(flower.a(bee.dm(), 2.0D));
    }

    @Test
    void followsThePlayerHoldingItsFood() {
        ResourcefulBeeEntity bee = bee(POPPY, 0.5, false);
        EntityHuman holdingFood = new EntityHuman(world, CraftItemStack.asNMSCopy(new ItemStack(POPPY)));
        holdingFood.setPosition(new Vec3D(8.5, 64, 0.5));
        // The dandelion holder at x -3.5 is nearer than the poppy holder at x 8.5, yet only the
        // poppy holder draws the bee.
        EntityHuman holdingOther = new EntityHuman(world, CraftItemStack.asNMSCopy(new ItemStack(DANDELION)));
        holdingOther.setPosition(new Vec3D(-3.5, 64, 0.5));
        world.addFreshEntity(holdingFood);
        world.addFreshEntity(holdingOther);
        tick(40);
        assertTrue(bee.dk().f(holdingFood.position()) < 3);
    }

    @Test
    void keepsAHive20BlocksAwayAndDropsOne40BlocksAwayUnblacklisted() {
        ResourcefulBeeEntity near = bee(POPPY, 0.5, true);
        // The hives are 19.5 and 39.5 blocks off. The goal keeps the first and drops the second
        // without blacklisting it, so its distance limit lies between the two.
        near.cH = place(BEEHIVE, 20, 64, 0);
        ResourcefulBeeEntity far = bee(POPPY, 100.5, true);
        far.cH = place(BEEHIVE, 140, 64, 0);
        tick(5);
        assertEquals(new BlockPosition(20, 64, 0), near.cH);
        assertTrue(near.dk().a() > 1);
        assertNull(far.cH);
        assertTrue(far.getGoToHiveGoal().getBlacklistedTargets().isEmpty());
    }
}
