// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

import net.minecraft.core.*;

public record ResourceKey<T>(Registry<?> registry, ResourceLocation location) {
    public static <T> ResourceKey<T> create(Registry<? extends T> registry, ResourceLocation location) {
        return new ResourceKey<>(registry, location);
    }

    /**
     * Unlike Minecraft, prints only the location.
     */
    @Override
    public String toString() { return location.toString(); }
}
