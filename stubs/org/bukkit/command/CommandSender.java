// Stands in for Bukkit's CommandSender: a message is printed on standard output.
package org.bukkit.command;

public interface CommandSender {
    boolean hasPermission(String permission);

    default void sendMessage(String message) {
        System.out.println(message);
    }
}
