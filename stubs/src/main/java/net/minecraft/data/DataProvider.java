// Stand-in for Minecraft's DataProvider.
package net.minecraft.data;

import com.google.gson.*;

import host.*;

import java.io.*;
import java.nio.file.*;

public interface DataProvider {
    void run();

    String getName();

    /**
     * Writes directly, not through Minecraft's CachedOutput, and returns nothing.
     */
    static void saveStable(Object json, Path path) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
            Game.report("wrote " + path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
