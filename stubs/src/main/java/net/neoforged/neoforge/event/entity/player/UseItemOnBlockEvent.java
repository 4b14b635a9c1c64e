// Stand-in for NeoForge's UseItemOnBlockEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public class UseItemOnBlockEvent extends Event implements ICancellableEvent {
    private final Player player;
    private final BlockPos pos;
    private final InteractionHand hand;
    private final UsePhase usePhase;

    public UseItemOnBlockEvent(Player player, BlockPos pos, InteractionHand hand, UsePhase usePhase) {
        this.player = player;
        this.pos = pos;
        this.hand = hand;
        this.usePhase = usePhase;
    }

    /**
     * The level comes from the player here, so a null player throws NullPointerException; NeoForge
     * takes it from the use context, where the player may be null.
     */
    public Level getLevel() { return player.level(); }

    public Player getPlayer() { return player; }

    public BlockPos getPos() { return pos; }

    public InteractionHand getHand() { return hand; }

    public UsePhase getUsePhase() { return usePhase; }

    public enum UsePhase { ITEM_BEFORE_BLOCK, BLOCK, ITEM_AFTER_BLOCK }
}
