// Stands in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    private final Path configFile = Path.of("plugins", (String) description.get("name"), "config.yml");
    private final Map<String, Command> commands = new HashMap<>();

    public void onEnable() {
    }

    public void saveDefaultConfig() {
        try {
            if (Files.notExists(configFile)) {
                Files.createDirectories(configFile.getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        try {
            // Reads the file on every call and throws if it is missing, whereas Bukkit caches the
            // loaded config.
            return new FileConfiguration(new Yaml().load(Files.readString(configFile)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Command getCommand(String name) {
        return commands.computeIfAbsent(name, key -> ((Map<?, ?>) description.get("commands")).get(key) instanceof Map<?, ?> command
                ? new Command((String) command.get("usage")) : null);
    }

    public static class FileConfiguration {
        private final Map<String, Object> values;

        FileConfiguration(Map<String, Object> values) {
            this.values = values;
        }

        /**
         * Looks up top-level keys only; Bukkit also resolves dotted paths into nested sections.
         */
        public String getString(String path) {
            return Objects.toString(values.get(path), null);
        }

        public List<String> getStringList(String path) {
            return values.get(path) instanceof List<?> items ? items.stream().map(String::valueOf).toList() : List.of();
        }
    }
}
