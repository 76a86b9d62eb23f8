/*
 * Plugin entry point: onEnable stores the instance statically, writes the default config if it is
 * absent, copies the url, hashtags, via and realted keys into a static TweetConfig, and registers
 * the tweet command. TweetConfig turns tweet text plus those settings into a Twitter intent link.
 * The static getters return null until onEnable has run.
 */
package de.ralnefen.mctweet;

import de.ralnefen.mctweet.commands.TweetCMD;

import java.net.URLEncoder;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class McTweet extends JavaPlugin {
    private static McTweet instance;

    public static McTweet getInstance() {
        return instance;
    }

    private static TweetConfig tweetConfig;

    public void onDisable() {

    }

    public void onEnable() {
        instance = this;
        saveDefaultConfig();

        tweetConfig = new TweetConfig(getConfig().getString("url"), getConfig().getStringList("hashtags"), getConfig().getString("via"), getConfig().getStringList("realted"));

        getCommand("tweet").setExecutor(new TweetCMD());
    }

    public static class TweetConfig {
        private String url;
        private List<String> hashtags;
        private String via;
        private List<String> realted;

        public TweetConfig(String url, List<String> hashtags, String via, List<String> realted) {
            this.url = url;
            this.hashtags = hashtags;
            this.via = via;
            this.realted = realted;
        }

        public String getUrl() {
            return url;
        }

        public List<String> getHashtags() {
            return hashtags;
        }


        public String getVia() {
            return via;
        }

        public List<String> getRealted() {
            return realted;
        }

        /**
         * Puts a comma after every entry, so [a, b] gives "a,b," and an empty list gives an empty
         * string.
         */
        private String listToComma(final List<String> list) {
            StringBuilder sb = new StringBuilder();

            for (String s : list) {
                sb.append(s).append(",");
            }

            return sb.toString();
        }

        /**
         * Each parameter value is URL-encoded on its own, so spaces and ampersands in the text
         * cannot break the query string.
         */
        public String getFormatedUrl(final String text) {
            return "https://twitter.com/intent/tweet?text=" + URLEncoder.encode(text) + "&url=" + URLEncoder.encode(getUrl()) + "&hashtags=" + URLEncoder.encode(listToComma(getHashtags())) + "&via=" + URLEncoder.encode(getVia()) + "&realted=" + URLEncoder.encode(listToComma(getRealted()));
        }
    }

    public static TweetConfig getTweetConfig() {
        return tweetConfig;
    }
}
