// Stand-in for Minecraft's HolderLookup.
package net.minecraft.core;

import net.minecraft.resources.*;

public interface HolderLookup {
    interface Provider {
        /**
         * Never throws here, unlike Minecraft.
         */
        default <T> Holder<T> getOrThrow(ResourceKey<T> key) { return new Holder<>(key); }
    }
}
