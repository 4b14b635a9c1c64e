// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import host.*;

import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final Connection connection = new Connection();

    public ServerPlayer(ServerLevel level) { super(level); }

    public static class Connection {
        /**
         * Only reports the packet; nothing is sent.
         */
        public void send(Object packet) { Game.report("packet " + packet.getClass().getSimpleName() + " sent"); }
    }
}
