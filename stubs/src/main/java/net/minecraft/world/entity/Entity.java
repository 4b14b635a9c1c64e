// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    public float yRot;
    public float xRot;
    private Vec3 position = Vec3.ZERO;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }

    public Level level() { return level; }

    public MinecraftServer getServer() { return level.getServer(); }

    public UUID getUUID() { return uuid; }

    public Vec3 position() { return position; }

    public double getX() { return position.x; }

    public double getY() { return position.y; }

    public double getZ() { return position.z; }

    public void setPos(Vec3 position) { this.position = position; }

    public void setPos(double x, double y, double z) { setPos(new Vec3(x, y, z)); }

    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }

    public BlockPos blockPosition() { return BlockPos.containing(position); }

    public ChunkPos chunkPosition() { return new ChunkPos(blockPosition().getX() >> 4, blockPosition().getZ() >> 4); }

    public float getEyeHeight() { return type.height() * 0.85F; }

    public Vec3 getEyePosition() { return position.add(0, getEyeHeight(), 0); }

    /**
     * Ignores partialTick, since there are no previous rotations to blend, unlike Minecraft.
     */
    public Vec3 getViewVector(float partialTick) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public AABB getBoundingBox() {
        return AABB.ofSize(position.add(0, type.height() / 2, 0), type.width(), type.height(), type.width());
    }

    public DamageSource.Sources damageSources() { return new DamageSource.Sources(); }

    public boolean hurt(DamageSource source, float amount) { return false; }

    public void tick() {
    }

    public boolean isRemoved() { return removed; }

    /**
     * Only sets a flag, unlike Minecraft, which notifies the level at once; ServerLevel.tick drops
     * the entity later.
     */
    public void discard() { removed = true; }

    /**
     * Simpler than Minecraft's format: type id and position.
     */
    @Override
    public String toString() { return BuiltInRegistries.ENTITY_TYPE.getKey(type) + " at " + position; }
}
