// Stand-in for Minecraft's Level: a flat world of kept blocks, a world border and entities. Made from a server
// level, it is the client's copy (ClientLevel): the same blocks and border, no entities of its own.
package net.minecraft.world.level;

import host.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.border.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;

public class Level implements BlockAndTintGetter {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(null, ResourceLocation.withDefaultNamespace("overworld"));

    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks;
    private final WorldBorder worldBorder;
    private final boolean clientSide;

    protected Level(Map<BlockPos, BlockState> blocks, WorldBorder worldBorder, boolean clientSide) {
        this.blocks = blocks;
        this.worldBorder = worldBorder;
        this.clientSide = clientSide;
    }

    public Level(Level server) { this(server.blocks, server.worldBorder, true); }

    public boolean isClientSide() { return clientSide; }

    public MinecraftServer getServer() { return null; }

    public WorldBorder getWorldBorder() { return worldBorder; }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState flat = (pos.getY() > 63 ? Blocks.AIR : pos.getY() == 63 ? Blocks.GRASS_BLOCK : Blocks.STONE).getStateDefinition().any();
        return blocks.getOrDefault(pos, flat);
    }

    /**
     * Flags are ignored and true is returned even for an unchanged state; Minecraft returns false
     * then.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        Game.report("block " + state.getBlock() + " set at " + pos);
        return true;
    }

    public boolean addFreshEntity(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) {
            return false;
        }
        entities.add(entity);
        Game.report("joined " + entity);
        return true;
    }

    public List<Entity> getEntities(Entity except, AABB area) {
        return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(area)).toList();
    }

    public HitResult clip(ClipContext context) {
        Vec3 path = context.to().subtract(context.from());
        int steps = (int) Math.ceil(path.length() * 20);
        for (int i = 1; i <= steps; i++) {
            Vec3 point = context.from().add(path.scale((double) i / steps));
            // Any non-air block stops the ray here, even one with no collision shape such as tall
            // grass, which Minecraft's collider clip passes through.
            if (!getBlockState(BlockPos.containing(point)).isAir()) {
                return new HitResult(point);
            }
        }
        return new HitResult(context.to());
    }

    public void addParticle(ParticleTypes type, double x, double y, double z, double dx, double dy, double dz) {
        if (clientSide) {
            Game.report("particle " + type);
        }
    }

    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Game.report("sound " + sound.location());
    }

    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        // Only reported; unlike Minecraft, no block breaks and no entity is hurt.
        Game.report("explosion of power " + power + " at " + new Vec3(x, y, z));
    }

    public enum ExplosionInteraction { TNT }
}
