// Stand-in for the Bukkit API: a command that a plug-in declares. When its executor answers false,
// the sender is shown the command's usage.
package org.bukkit.command;

public class PluginCommand extends Command {

    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // This stub skips Bukkit's checks that the plug-in is enabled and that the sender has
        // permission.
        if (executor != null && executor.onCommand(sender, this, label, args)) {
            return true;
        }
        sender.sendMessage(usage.replace("<command>", label));
        return false;
    }
}
