// Stand-in for Minecraft's ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
    private Entity owner;
    private Vec3 deltaMovement = Vec3.ZERO;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level, ItemStack item) {
        this(type, level);
        this.owner = owner;
        setPos(owner.getEyePosition());
    }

    protected abstract Item getDefaultItem();

    /**
     * Always the default item; the stack given to the constructor is ignored here, while Minecraft
     * keeps and returns it.
     */
    public ItemStack getItem() { return new ItemStack(getDefaultItem()); }

    /** No spread in this stand-in: the inaccuracy is not applied. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        deltaMovement = new Vec3(x, y, z).normalize().scale(velocity);
    }

    protected void onHit(HitResult result) {
    }

    @Override
    public void tick() {
        Vec3 start = position();
        int steps = (int) Math.ceil(deltaMovement.length() * 20);
        for (int i = 1; i <= steps; i++) {
            Vec3 point = start.add(deltaMovement.scale((double) i / steps));
            boolean hitsEntity = level().getEntities(this, AABB.ofSize(point, 0, 0, 0)).stream().anyMatch(e -> e != owner);
            if (hitsEntity || !level().getBlockState(BlockPos.containing(point)).isAir()) {
                setPos(point);
                onHit(new HitResult(point));
                return;
            }
        }
        // No gravity or drag is applied here, unlike Minecraft's throwables.
        setPos(start.add(deltaMovement));
    }
}
