// Stand-in for CraftBukkit: a command sender that keeps the messages it is sent.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class CraftSender implements CommandSender {

    private final List<String> messages = new ArrayList<>();

    @Override
    public void sendMessage(String message) {
        // Kept for getMessages, where Bukkit's senders display it instead.
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
