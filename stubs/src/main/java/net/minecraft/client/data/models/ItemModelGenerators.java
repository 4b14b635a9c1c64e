// Stand-in for Minecraft's ItemModelGenerators.
package net.minecraft.client.data.models;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ItemModelGenerators {
    final Map<Item, ResourceLocation> models = new LinkedHashMap<>();

    /**
     * Only records the pair, so a later call replaces it; Minecraft's version generates the model.
     */
    public void generateFlatItem(Item item, ResourceLocation template) { models.put(item, template); }
}
