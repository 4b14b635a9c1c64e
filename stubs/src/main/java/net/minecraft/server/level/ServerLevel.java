// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import host.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.border.*;
import net.minecraft.world.level.chunk.*;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final ChunkCache chunkSource = new ChunkCache();

    public ServerLevel(MinecraftServer server) {
        super(new HashMap<>(), new WorldBorder(), false);
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() { return server; }

    public ChunkCache getChunkSource() { return chunkSource; }

    /**
     * Builds a new empty chunk on every call; Minecraft returns the loaded one.
     */
    public LevelChunk getChunk(int x, int z) { return new LevelChunk(new ChunkPos(x, z)); }

    public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> filter) {
        return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).filter(filter).toList();
    }

    public List<Entity> getAllEntities() { return List.copyOf(entities); }

    /**
     * Returns count; Minecraft returns how many players received the packet.
     */
    public int sendParticles(ParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        Game.report("particle " + type, count);
        return count;
    }

    public void tick() {
        for (Entity entity : getAllEntities()) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    public static class ChunkCache {
        public final Set<ChunkPos> forced = new HashSet<>();

        public void updateChunkForced(ChunkPos pos, boolean add) {
            if (add) {
                forced.add(pos);
            } else {
                forced.remove(pos);
            }
        }

        /**
         * Returns the cache itself; Minecraft returns a real light engine.
         */
        public Object getLightEngine() { return this; }
    }
}
