/*
 * Runnable demo. It builds a world, loads the plug-in through a CraftServer found by package name,
 * and places a beehive, two flowers and an iron block around the origin. A player at (0.5, 64,
 * 0.5) then runs /resourcefulbee with the chosen food. After that it ticks the world and prints a
 * line whenever the first entity's flower, nectar, hive or presence in the world changes.
 */
package fr.britetor.resourcefulbees.example;

import net.minecraft.core.BlockPosition;
import net.minecraft.server.level.WorldServer;
import net.minecraft.world.entity.animal.AbstractBee;
import net.minecraft.world.level.World;
import net.minecraft.world.level.block.Block;

import org.bukkit.Location;
import org.bukkit.craftbukkit.CraftPlayer;
import org.bukkit.craftbukkit.CraftServerBase;

/**
 * On the stand-in server, a player asks for a bee that feeds on args[0]; the world ticks args[1] times.
 */
public final class Example {

    public static void main(String[] args) throws Exception {
        String food = args.length > 0 ? args[0] : "dandelion";
        // The defaults are dandelion and 3000 ticks. A second argument that is not a number throws
        // NumberFormatException.
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 3000;
        World world = new WorldServer();
        String craftBukkit = world.getWorld().getClass().getPackageName();
        // The server class is looked up in the same package as the class of the world's Bukkit
        // view.
        CraftServerBase server = (CraftServerBase) Class.forName(craftBukkit + ".CraftServer").getConstructor().newInstance();
        server.loadPlugin();
        world.setBlock(new BlockPosition(-7, 64, 3), Block.byName("beehive").defaultBlockState());
        world.setBlock(new BlockPosition(3, 64, 2), Block.byName("dandelion").defaultBlockState());
        world.setBlock(new BlockPosition(-2, 64, -3), Block.byName("poppy").defaultBlockState());
        world.setBlock(new BlockPosition(1, 64, 3), Block.byName("iron_block").defaultBlockState());
        CraftPlayer player = new CraftPlayer(new Location(world.getWorld(), 0.5, 64, 0.5));
        System.out.println(craftBukkit + ": the player runs /resourcefulbee " + food);
        server.dispatchCommand(player, "resourcefulbee " + food);
        player.getMessages().forEach(System.out::println);
        // The first entity is taken as the bee. If no entity was spawned, bee is null and the loop
        // below never runs.
        AbstractBee bee = (AbstractBee) world.getEntities().stream().findFirst().orElse(null);
        String seen = "";
        for (int tick = 1; bee != null && tick <= ticks; tick++) {
            world.tick();
            String now = "food block at " + bee.getSavedFlowerPos() + (bee.hasNectar() ? ", with nectar" : "")
                    + (bee.getHivePos() == null ? "" : ", hive at " + bee.getHivePos())
                    + (world.getEntities().contains(bee) ? "" : ", entered the hive");
            // Printing only when the line differs from the last one keeps the output to the
            // changes. For example, a bee that finds a flower and later enters the hive prints two
            // lines.
            if (!now.equals(seen)) {
                System.out.println("tick " + tick + ": " + now);
                seen = now;
            }
        }
    }
}
