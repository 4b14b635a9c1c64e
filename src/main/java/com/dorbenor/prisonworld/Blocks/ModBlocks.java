/*
 * Registers the station block through a deferred register that only takes effect once it is
 * attached to the mod event bus.
 */
package com.dorbenor.prisonworld.Blocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("prisonworld");

    /**
     * The factory sets the block id from the name it is given, which block properties need before
     * the block is constructed.
     */
    public static final DeferredBlock<Block> STATION_BLOCK = BLOCKS.register("station_block",
            registryName -> new StationBlock(BlockBehaviour.Properties.of()
                    .setId(ResourceKey.create(Registries.BLOCK, registryName))));

}
