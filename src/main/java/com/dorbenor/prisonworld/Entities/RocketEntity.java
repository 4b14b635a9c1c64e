package com.dorbenor.prisonworld.Entities;

import com.dorbenor.prisonworld.Items.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/**
 * The bazooka's projectile. It shows the rocket item and explodes where it hits a block or an entity.
 */
public class RocketEntity extends ThrowableItemProjectile {
    public RocketEntity(EntityType<? extends RocketEntity> type, Level level) {
        super(type, level);
    }

    public RocketEntity(Level level, LivingEntity shooter) {
        super(ModEntities.ROCKET.get(), shooter, level, new ItemStack(ModItems.ROCKET.get()));
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.ROCKET.get();
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        // Only the server explodes, once, and the rocket is gone after it.
        if (!level().isClientSide()) {
            level().explode(this, getX(), getY(), getZ(), 3.0F, Level.ExplosionInteraction.TNT);
            discard();
        }
    }
}
