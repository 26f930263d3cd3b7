/*
 * Checks the resourcefulbee command end to end: a player's command spawns a bee, and after 600
 * world ticks it ends at the block it was told to eat, not at a nearer poppy. Bad commands spawn
 * nothing and get a message. JUnit builds a new instance for each test, so the world, server and
 * player fields, with their entity lists and message logs, start empty every time.
 */
package fr.britetor.resourcefulbees.nms.v1_20_R4;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import fr.britetor.resourcefulbees.nms.v1_20_R4.entity.ResourcefulBeeEntity;

import net.minecraft.core.BlockPosition;
import net.minecraft.server.level.WorldServer;
import net.minecraft.sounds.SoundEffects;

import org.bukkit.Location;
import org.bukkit.craftbukkit.CraftPlayer;
import org.bukkit.craftbukkit.CraftSender;
import org.bukkit.craftbukkit.v1_20_R4.CraftServer;
import org.bukkit.craftbukkit.v1_20_R4.util.CraftMagicNumbers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NmsBeeSpawnerTest {

    private final WorldServer world = new WorldServer();
    private final CraftServer server = new CraftServer();
    private final CraftPlayer player = new CraftPlayer(new Location(world.getWorld(), 0.5, 64, 0.5));

    /**
     * Runs before every test, so each dispatchCommand call happens after the plugin is loaded.
     */
    @BeforeEach
    void loadPlugin() throws Exception {
        server.loadPlugin();
    }

    @Test
    void aPlayersCommandSpawnsABeeThatPollinatesItsFoodAndNotTheFlowerNearer() {
        // The poppy at x 1 is 0.5 blocks from the player at x 0.5, nearer than the iron block at
        // (3, 64, 1), so ending on the food shows the bee's choice follows the command's material
        // and not distance.
        world.setBlock(new BlockPosition(1, 64, 0), CraftMagicNumbers.getBlock(POPPY).defaultBlockState());
        BlockPosition food = new BlockPosition(3, 64, 1);
        world.setBlock(food, CraftMagicNumbers.getBlock(IRON_BLOCK).defaultBlockState());
        assertTrue(server.dispatchCommand(player, "resourcefulbee iron_block"));
        // Index 0 is the spawned bee only because this world is new to the test and nothing else
        // has been added.
        ResourcefulBeeEntity bee = (ResourcefulBeeEntity) world.getEntities().get(0);
        bee.ah_2.setSeed(1);
        for (int i = 0; i < 600; i++) {
            world.tick();
        }
        assertEquals(food, bee.s());
        assertTrue(bee.gA());
        assertTrue(bee.getPlayedSounds().contains(SoundEffects.bT));
    }

    @Test
    void aWrongMaterialOrASenderThatIsNotAPlayerGetsAMessageAndNoBee() {
        // Three failing commands follow: a console sender, an unknown material and no argument.
        // Each must add one message to its sender, so the console ends with 1 and the player with
        // 2, and no entity appears.
        CraftSender console = new CraftSender();
        server.dispatchCommand(console, "resourcefulbee poppy");
        server.dispatchCommand(player, "resourcefulbee stardust");
        server.dispatchCommand(player, "resourcefulbee");
        assertTrue(world.getEntities().isEmpty());
        assertEquals(1, console.getMessages().size());
        assertEquals(2, player.getMessages().size());
    }
}
