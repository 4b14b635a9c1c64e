/*
 * Fires a rocket along the player's view when one is carried: the first rocket stack found pays
 * one item, a RocketEntity is spawned and launched, a sound plays and the bazooka takes wear. The
 * inventory is searched on both sides, but only the server changes anything; both sides return
 * SUCCESS when a rocket is found and FAIL when none is.
 */
package com.dorbenor.prisonworld.Items;

import com.dorbenor.prisonworld.Entities.RocketEntity;
import com.dorbenor.prisonworld.Sounds.ModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Bazooka extends Item {
    public Bazooka(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Each shot uses up one rocket from the inventory; without one nothing happens.
        for (ItemStack rocket : player.getInventory().getNonEquipmentItems()) {
            if (rocket.is(ModItems.ROCKET.get())) {
                if (!level.isClientSide()) {
                    rocket.shrink(1);
                    RocketEntity rocketEntity = new RocketEntity(level, player);
                    Vec3 viewVector = player.getViewVector(1.0F);
                    // Speed 3 and no spread, so the rocket flies straight where the player looks.
                    rocketEntity.shoot(viewVector.x, viewVector.y, viewVector.z, 3.0F, 0.0F);
                    level.addFreshEntity(rocketEntity);
                    level.playSound(null, player.getX(), player.getY(), player.getZ(),
                            ModSounds.BAZOOKA_SHOT.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                    // One point of durability per shot, taken from the stack in the hand that was
                    // used.
                    player.getItemInHand(hand).hurtAndBreak(1, player, hand);
                }
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.FAIL;
    }
}
