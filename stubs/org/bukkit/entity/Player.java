// Stands in for Bukkit's Player: a chat component is printed as JSON on standard output.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    default Spigot spigot() {
        return new Spigot();
    }

    class Spigot {
        public void sendMessage(BaseComponent component) {
            System.out.println(ComponentSerializer.toString(component));
        }
    }
}
