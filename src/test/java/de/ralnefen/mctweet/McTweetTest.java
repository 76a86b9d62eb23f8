/*
 * Writes a config file, feeds typed commands to the stub server and checks each printed line
 * against the expected link, usage and refusal messages. The run helper swaps standard input and
 * output, calls Server.main with the given permissions, restores standard output and splits the
 * printed text into lines.
 */
package de.ralnefen.mctweet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class McTweetTest {
    private static String[] run(String input, String... permissions) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Server.main(permissions);
        System.setOut(out);
        return printed.toString("UTF-8").split("\n");
    }

    @Test
    public void tweetsWithTheOwnersConfigAndRefuses() throws Exception {
        Path config = Path.of("plugins/McTweet/config.yml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "url: x?y&z\nhashtags: [a, b]\nvia: v\nrealted: [r]\n");
        String link = "https://twitter.com/intent/tweet?text=%23a+%26+b+&url=x%3Fy%26z&hashtags=a%2Cb%2C&via=v&realted=r%2C";
        // Sends the command as console, as player (leading slash), with no text and with 140
        // characters, giving the four lines checked below.
        String[] lines = run("tweet #a & b\n/tweet #a & b\ntweet\ntweet " + "x".repeat(140) + "\n", "mctweet.tweet");
        assertEquals("Benutze diesen Link: " + link, lines[0]);
        // The player gets a JSON chat component whose serializer writes = and & as unicode
        // escapes.
        assertTrue(lines[1].startsWith("{\"color\":\"aqua\",\"clickEvent\":{\"action\":\"open_url\",\"value\":\""
                + link.replace("=", "\\u003d").replace("&", "\\u0026") + "\"}"));
        assertEquals("/tweet <text>", lines[2]);
        assertEquals("\u00a7cOnly 140 Chars allow!", lines[3]);
        // No permissions are passed this time, so the sender is refused.
        assertEquals("\u00a7cSorry no permission! ):", run("tweet hi\n")[0]);
        Files.delete(config);
    }
}
