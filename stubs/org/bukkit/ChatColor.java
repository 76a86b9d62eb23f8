// Stands in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    AQUA, RED;

    @Override
    public String toString() {
        return net.md_5.bungee.api.ChatColor.valueOf(name()).toString();
    }
}
