package com.dorbenor.prisonworld.Items;

import java.util.Objects;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class TheyHeart extends Item {
    public TheyHeart(Properties properties) {
        super(properties.durability(1));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Durability 1 with 1 damage consumes the heart on use.
        player.getItemInHand(hand).hurtAndBreak(1, player, hand);

        // The base max health plus 2 becomes the new base, so modifiers are not folded into it.
        // For example, a base of 20 with a +4 modifier gives a new base of 22.
        Objects.requireNonNull(player.getAttributes().getInstance(Attributes.MAX_HEALTH))
                .setBaseValue(Objects.requireNonNull(player.getAttributes().getInstance(Attributes.MAX_HEALTH))
                        .getBaseValue() + 2.0D);
        return super.use(level, player, hand);
    }
}
