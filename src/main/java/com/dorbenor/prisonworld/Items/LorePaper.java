/*
 * An item that, when used, opens the lore screen on the client with a fixed title.
 */
package com.dorbenor.prisonworld.Items;

import com.dorbenor.prisonworld.Screens.LoreScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class LorePaper extends Item {
    public LorePaper(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Screens exist only on the client, so the server-side call skips this and only reaches
        // the default use result.
        if (level.isClientSide()) {
            Minecraft.getInstance().setScreen(new LoreScreen(Component.literal("Lore Paper")));
        }

        return super.use(level, player, hand);
    }
}
