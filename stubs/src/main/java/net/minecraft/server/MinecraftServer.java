// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private final List<Runnable> tasks = new ArrayList<>();

    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        // Only the overworld exists here; other dimensions give null.
        return Level.OVERWORLD.equals(dimension) ? overworld : null;
    }

    public PlayerList getPlayerList() { return playerList; }

    public Runnable wrapRunnable(Runnable task) { return task; }

    public void schedule(Runnable task) { tasks.add(task); }

    /**
     * Tasks run only when this is called; Minecraft runs them each tick.
     */
    public void runAllTasks() {
        while (!tasks.isEmpty()) {
            tasks.remove(0).run();
        }
    }

    public HolderLookup.Provider registryAccess() { return new HolderLookup.Provider() {}; }

    public static class PlayerList {
        private final List<ServerPlayer> players = new ArrayList<>();

        public List<ServerPlayer> getPlayers() { return players; }
    }
}
