// Stand-in for Minecraft's ModelTemplates.
package net.minecraft.client.data.models.model;

import net.minecraft.resources.*;

public class ModelTemplates {
    /**
     * Plain ResourceLocations here; Minecraft uses ModelTemplate objects.
     */
    public static final ResourceLocation FLAT_ITEM = ResourceLocation.withDefaultNamespace("item/generated");
    public static final ResourceLocation FLAT_HANDHELD_ITEM = ResourceLocation.withDefaultNamespace("item/handheld");
}
