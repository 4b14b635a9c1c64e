/*
 * Fires a short beam from the player's eyes: each step draws a glow particle and checks the point
 * the ray reaches for an entity, hurting the first one found that is not the user and triggering
 * the shared camera shake. A cooldown follows.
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

public class TheyEye extends Item
{
    public TheyEye(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {

        for (int i = 1; i < 21; i++) {
            // Particles sit a third of a block apart, so 20 steps draw out to about 6.7 blocks
            // while the hit checks reach 20 blocks.
            level.addParticle(ParticleTypes.GLOW, player.getEyePosition().x + player.getViewVector(0).x * i / 3, player.getEyePosition().y + player.getViewVector(0).y * i / 3, player.getEyePosition().z + player.getViewVector(0).z * i / 3, 0, 0, 0);

            Vec3 eyePos = player.getEyePosition();
            Vec3 viewVector = player.getViewVector(1.0F);
            Vec3 endPos = eyePos.add(viewVector.x * i, viewVector.y * i, viewVector.z * i);

            // The ray stops at block collision shapes and passes through fluids, so once it hits a
            // wall every later step returns that same point and re-checks the same box.
            HitResult hitResult = level.clip(new ClipContext(eyePos, endPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player
            ));

            Vec3 hitPos = hitResult.getLocation();
            AABB searchArea = AABB.ofSize(hitPos, 1, 1, 1);


            List<Entity> entities = level.getEntities(null, searchArea);
            if (!entities.isEmpty()) {

                Entity targetEntity = entities.get(0);
                if (targetEntity != player) {
                    targetEntity.hurt(player.damageSources().playerAttack(player), 48);
                    CameraShakeHandler.applyShake(20.0f, 0.7f);
                }
            }
        }

        if (player.getMainHandItem().getItem() == ModItems.THEYEYE.get()) {
            // 600 ticks is 30 seconds; the cooldown goes on whichever hand holds the eye, checking
            // the main hand first.
            player.getCooldowns().addCooldown(player.getMainHandItem(), 600);
        } else {
            player.getCooldowns().addCooldown(player.getOffhandItem(), 600);
        }

        return super.use(level, player, hand);
    }
}
