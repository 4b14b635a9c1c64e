// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.*;

public class Enchantments {
    /**
     * Its registry key is null here, unlike Minecraft's.
     */
    public static final ResourceKey<Object> VANISHING_CURSE = ResourceKey.create(null, ResourceLocation.withDefaultNamespace("vanishing_curse"));
}
