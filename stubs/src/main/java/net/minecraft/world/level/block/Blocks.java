// Stand-in for Minecraft's Blocks: the blocks the mod names, each registered under its field's name.
package net.minecraft.world.level.block;

import java.lang.reflect.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;

public class Blocks {
    /**
     * Each is a plain Block with default properties; Minecraft gives most of these their own
     * classes and settings.
     */
    public static final Block
            AIR = block(), STONE = block(), GRASS_BLOCK = block(), DIRT = block(), OAK_SAPLING = block(),
            CHEST = block(), ENDER_CHEST = block(), OBSIDIAN = block(), BARREL = block(), FURNACE = block(),
            BLAST_FURNACE = block(), DIAMOND_BLOCK = block(), BEDROCK = block(), NETHERITE_BLOCK = block(),
            IRON_BLOCK = block(), GOLD_BLOCK = block(), ANCIENT_DEBRIS = block(), SPAWNER = block(),
            TRIAL_SPAWNER = block(), NETHER_QUARTZ_ORE = block(), NETHERRACK = block(), BONE_BLOCK = block(),
            SOUL_SAND = block(), GLOWSTONE = block(), NETHER_PORTAL = block(), OAK_LEAVES = block(),
            SPRUCE_LEAVES = block(), BIRCH_LEAVES = block(), JUNGLE_LEAVES = block(), ACACIA_LEAVES = block(),
            DARK_OAK_LEAVES = block(), MANGROVE_LEAVES = block(), AZALEA_LEAVES = block(),
            FLOWERING_AZALEA_LEAVES = block(), CHERRY_LEAVES = block(), VINE = block(), SEAGRASS = block(),
            TALL_SEAGRASS = block(), FERN = block(), LARGE_FERN = block(), SUGAR_CANE = block(), BAMBOO = block(),
            CACTUS = block(), TALL_GRASS = block(), SHORT_GRASS = block();

    static {
        // The field initializers above run first, so OAK_LEAVES, for example, registers as
        // oak_leaves.
        for (Field field : Blocks.class.getFields()) {
            try {
                BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(field.getName().toLowerCase()), (Block) field.get(null));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Block block() { return new Block(BlockBehaviour.Properties.of()); }
}
