// Stand-in for Minecraft's ClientboundLevelChunkWithLightPacket.
package net.minecraft.network.protocol.game;

import java.util.*;

import net.minecraft.world.level.chunk.*;

/**
 * Only holds its arguments; Minecraft's constructor serializes the chunk and light data.
 */
public record ClientboundLevelChunkWithLightPacket(LevelChunk chunk, Object lightEngine, BitSet skyLight, BitSet blockLight) {}
