/*
 * Bukkit plug-in that, on enable, loads the BeeSpawner built for the running server's version and
 * becomes the executor of the resourcefulbee command. That command spawns a bee at the sending
 * player, with the named material as its food. The command is bound only after the spawner loads,
 * so a call routed through that binding never finds beeSpawner null.
 */
package fr.britetor.resourcefulbees;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Picks the bee spawner of the server's version, and spawns a bee at a player who asks.
 */
public class ResourcefulBees extends JavaPlugin implements CommandExecutor {

    private BeeSpawner beeSpawner;

    @Override
    public void onEnable() {
        String serverPackage = getServer().getClass().getPackageName();
        // The version is the segment after the last dot, so a package a.b.x gives x. A package
        // with no dot makes lastIndexOf return -1, and then the whole name is kept.
        String version = serverPackage.substring(serverPackage.lastIndexOf('.') + 1);
        try {
            // For version x this loads fr.britetor.resourcefulbees.nms.x.NmsBeeSpawner through its
            // public no-argument constructor. A missing class or constructor ends in the catch
            // below.
            beeSpawner = (BeeSpawner) Class.forName(getClass().getPackageName() + ".nms." + version + ".NmsBeeSpawner")
                    .getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            getLogger().severe("Server version " + version + " is not supported; disabling.");
            setEnabled(false);
            return;
        }
        getCommand("resourcefulbee").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only a player can spawn a resourceful bee.");
            return true;
        }
        // Returning false makes Bukkit show the command's usage. Every other outcome returns true,
        // after the sender has been told what went wrong.
        if (args.length != 1) {
            return false;
        }
        Material food = Material.matchMaterial(args[0]);
        if (food == null) {
            sender.sendMessage("Unknown material: " + args[0]);
            return true;
        }
        beeSpawner.spawnBee(player.getLocation(), new ItemStack(food));
        return true;
    }
}
