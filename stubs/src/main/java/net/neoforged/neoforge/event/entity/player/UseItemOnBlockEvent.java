// Stand-in for NeoForge's UseItemOnBlockEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public class UseItemOnBlockEvent extends Event implements ICancellableEvent {
    private final Player player;
    private final BlockPos pos;

    public UseItemOnBlockEvent(Player player, BlockPos pos) {
        this.player = player;
        this.pos = pos;
    }

    public Level getLevel() { return player.level(); }

    public Player getPlayer() { return player; }

    public BlockPos getPos() { return pos; }
}
