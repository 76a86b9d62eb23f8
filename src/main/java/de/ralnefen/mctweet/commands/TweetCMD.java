/*
 * Handles the tweet command. After a permission check it joins the arguments into one text,
 * rejects it above 140 characters, and asks the static TweetConfig for the intent link. Players
 * get the link as a clickable message, and other senders get it as plain text.
 */
package de.ralnefen.mctweet.commands;

import de.ralnefen.mctweet.McTweet;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TweetCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
        if(!cs.hasPermission("mctweet.tweet")) {
            cs.sendMessage(ChatColor.RED + "Sorry no permission! ):");
            return true;
        }

        if(args.length < 1) {
            // Returning false makes Bukkit show the command's usage message.
            return false;
        }

        // Every argument is followed by a space, so "hi there" becomes "hi there " (9 characters),
        // and the trailing space counts toward the limit.
        StringBuilder tweet = new StringBuilder();
        for(String arg : args) {
            tweet.append(arg).append(" ");
        }

        String rtweet = tweet.toString();

        if(rtweet.length() > 140) {
            cs.sendMessage(ChatColor.RED + "Only 140 Chars allow!");
            return true;
        }

        String rurl = McTweet.getTweetConfig().getFormatedUrl(rtweet);

        if(cs instanceof Player) {
            Player p = (Player)cs;
            TextComponent tc = new TextComponent(ChatColor.AQUA + "Klicke hier, um deinen Browser zu öffnen!");
            tc.setColor(net.md_5.bungee.api.ChatColor.AQUA);
            tc.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, rurl));
            p.spigot().sendMessage(tc);
        } else {
            cs.sendMessage("Benutze diesen Link: " + rurl);
        }

        return true;
    }
}
