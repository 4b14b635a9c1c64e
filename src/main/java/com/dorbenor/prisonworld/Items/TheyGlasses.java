/*
 * Using the item flips the shared camera-reverse flag on the server side and draws five rings of
 * glow particles around the player on the client side.
 */
package com.dorbenor.prisonworld.Items;

import com.dorbenor.prisonworld.Handlers.CameraReverseHandler;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class TheyGlasses extends Item
{
    public TheyGlasses(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand)
    {

        if (!level.isClientSide())
        {
            CameraReverseHandler.toggleCameraReverse();
        }
        // 81 points per ring and radii of 1 to 5 blocks give 405 particles, placed 1.5 blocks
        // above the feet.
        final int particlesCount = 81;
        final double baseRadius = 1.0d;

        if(level.isClientSide())
        {
            for (int j = 1; j <= 5; j++)
            {
                for (int i = 0; i < particlesCount; i++)
                {
                    // Each ring point is spaced 2π/81 radians, about 4.4 degrees, from the last.
                    double angle = (2 * Math.PI * i) / particlesCount;
                    double x = Math.cos(angle) * baseRadius * j;
                    double z = Math.sin(angle) * baseRadius * j;
                    level.addParticle(ParticleTypes.GLOW, player.getX() + x, player.getY() + 1.5, player.getZ() + z, 0, 0, 0);
                }
            }
        }


        // Returns success directly on both sides rather than the base item result.
        return InteractionResult.SUCCESS;
    }
}
