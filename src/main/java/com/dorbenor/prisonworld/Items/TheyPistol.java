/*
 * Fires a long, weak beam from the player's eyes: 80 steps of particles and hit checks, 5 damage
 * to the first entity found at a step if it is not the user, a lighter camera shake and a short
 * cooldown.
 */
package com.dorbenor.prisonworld.Items;

import com.dorbenor.prisonworld.Handlers.CameraShakeHandler;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class TheyPistol extends Item {
    public TheyPistol(Properties properties) {
        super(properties.stacksTo(1));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {

        for (int i = 1; i < 81; i++) {
            // At a third of a block per particle the trail ends near 26.7 blocks, while the ray
            // for step 80 reaches 80 blocks.
            level.addParticle(ParticleTypes.GLOW, player.getEyePosition().x + player.getViewVector(0).x * i / 3, player.getEyePosition().y + player.getViewVector(0).y * i / 3, player.getEyePosition().z + player.getViewVector(0).z * i / 3, 0, 0, 0);

            Vec3 eyePos = player.getEyePosition();
            Vec3 viewVector = player.getViewVector(1.0F);
            Vec3 endPos = eyePos.add(viewVector.x * i, viewVector.y * i, viewVector.z * i);

            HitResult hitResult = level.clip(new ClipContext(eyePos, endPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));

            Vec3 hitPos = hitResult.getLocation();
            AABB searchArea = AABB.ofSize(hitPos, 1, 1, 1);

            // Passing null as the excluded entity means the user can be listed too, which is why
            // the check below compares against the player.
            List<Entity> entities = level.getEntities(null, searchArea);
            if (!entities.isEmpty()) {
                Entity targetEntity = entities.get(0);
                if (targetEntity != player) {
                    // The search repeats on every step, so a target near the ray can be found on
                    // more than one step, and each find calls hurt again.
                    targetEntity.hurt(player.damageSources().playerAttack(player), 5);
                    CameraShakeHandler.applyShake(10.0f, 0.4f);
                }
            }
        }

        if (player.getMainHandItem().getItem() == ModItems.THEYPISTOL.get()) {
            // 30 ticks is 1.5 seconds, put on the main-hand stack if it is the pistol, otherwise
            // on the off-hand one.
            player.getCooldowns().addCooldown(player.getMainHandItem(), 30);
        } else {
            player.getCooldowns().addCooldown(player.getOffhandItem(), 30);
        }

        return super.use(level, player, hand);
    }
}
