// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
    /**
     * Block items such as IRON_BLOCK are plain Items here, not linked to their blocks.
     */
    public static final Item
            AIR = register("air"), NETHER_STAR = register("nether_star"), ENDER_EYE = register("ender_eye"),
            IRON_INGOT = register("iron_ingot"), ROTTEN_FLESH = register("rotten_flesh"),
            SPIDER_EYE = register("spider_eye"), ANCIENT_DEBRIS = register("ancient_debris"),
            GUNPOWDER = register("gunpowder"), IRON_BLOCK = register("iron_block");

    private static Item register(String name) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
    }
}
