// Stand-in for Minecraft's BlockModelGenerators.
package net.minecraft.client.data.models;

import java.util.*;

import net.minecraft.world.level.block.*;

public class BlockModelGenerators {
    final List<Block> cubes = new ArrayList<>();

    /**
     * Only records the block in a list; Minecraft's version also writes its blockstate and cube
     * model.
     */
    public void createTrivialCube(Block block) { cubes.add(block); }
}
