/*
 * Builds a config spec with configure, which calls the constructor with the builder and pairs the
 * resulting instance with the built spec; the constructor defines no entries, so the spec is
 * empty.
 */
package com.dorbenor.prisonworld.Configs;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class GiveItemConfig {

    public static final GiveItemConfig CONFIG;
    public static final ModConfigSpec CONFIG_SPEC;

    static {
        final Pair<GiveItemConfig, ModConfigSpec> specPair = new ModConfigSpec.Builder()
            .configure(GiveItemConfig::new);
        CONFIG = specPair.getLeft();
        CONFIG_SPEC = specPair.getRight();
    }

    private GiveItemConfig(final ModConfigSpec.Builder builder) {
    }

}
