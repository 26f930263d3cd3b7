// Stand-in for CraftBukkit: what the versions' servers share. It loads the plug-in of plugin.yml
// as the server does, and hands a command line to its command.
package org.bukkit.craftbukkit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public abstract class CraftServerBase implements Server {

    private final Map<String, PluginCommand> commands = new HashMap<>();

    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin() throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        // Only main, name and each command's usage are read, while CraftBukkit's loader also
        // handles dependencies, permissions and aliases.
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        ((Map<String, Map<String, String>>) description.getOrDefault("commands", Map.of()))
                .forEach((name, command) -> commands.put(name, new PluginCommand(command.getOrDefault("usage", ""))));
        plugin.init(this, (String) description.get("name"));
        plugin.setEnabled(true);
        return plugin;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0]);
        // The label is used as typed, without the lower-casing and alias lookup of Bukkit's
        // command map.
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
