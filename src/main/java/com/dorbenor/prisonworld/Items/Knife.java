/*
 * An unbreakable item whose use costs the user one point of generic damage.
 */
package com.dorbenor.prisonworld.Items;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Knife extends Item {
    public Knife(Properties properties) {
        super(properties);
    }

    /**
     * Resets any stored damage to zero each time damageability is checked, and reporting false
     * keeps durability loss from applying.
     */
    @Override
    public boolean isDamageable(ItemStack stack) {
        stack.getItem().setDamage(stack, 0);
        return false;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        assert player != null;
        // One point is half a heart.
        player.hurt(player.damageSources().generic(), 1);

        return super.use(level, player, hand);
    }
}
