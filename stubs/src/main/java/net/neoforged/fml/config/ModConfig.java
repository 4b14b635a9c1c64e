// Stand-in for NeoForge's ModConfig.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;

import java.io.*;
import java.nio.file.*;

import net.neoforged.neoforge.common.*;

public record ModConfig(Type getType, ModConfigSpec getSpec, String getFileName) {
    public enum Type { COMMON, SERVER }

    public void load(Path gameDir) throws IOException {
        // Server configs go under the game folder here; NeoForge puts them in each world's folder.
        Path file = gameDir.resolve(getType == Type.SERVER ? "serverconfig" : "config").resolve(getFileName);
        Files.createDirectories(file.getParent());
        try (FileConfig config = FileConfig.builder(file, TomlFormat.instance()).sync().build()) {
            config.load();
            getSpec.correct(config);
            config.save();
        }
    }
}
