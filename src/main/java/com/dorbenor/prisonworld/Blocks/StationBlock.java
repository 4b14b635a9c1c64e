package com.dorbenor.prisonworld.Blocks;

import net.minecraft.world.level.block.Block;

/**
 * Using an item on this block is handled in PrisonWorld.onRightClick.
 */
public class StationBlock extends Block {
    public StationBlock(Properties properties) {
        super(properties);
    }
}
