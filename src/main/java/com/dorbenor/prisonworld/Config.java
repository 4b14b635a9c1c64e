/*
 * Declares four common settings on one shared builder and builds SPEC from them last. Static
 * fields start in textual order, so a define placed after SPEC would not be part of the file.
 * Values must not be read before the config has loaded.
 */
package com.dorbenor.prisonworld;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The common config, read from config/prisonworld-common.toml; common setup logs its values.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue LOG_DIRT_BLOCK = BUILDER.define("logDirtBlock", true);

    public static final ModConfigSpec.IntValue MAGIC_NUMBER = BUILDER.defineInRange("magicNumber", 42, 0, Integer.MAX_VALUE);

    public static final ModConfigSpec.ConfigValue<String> MAGIC_NUMBER_INTRODUCTION = BUILDER.define("magicNumberIntroduction", "The magic number is... ");

    public static final ModConfigSpec.ConfigValue<List<? extends String>> ITEM_STRINGS = BUILDER.defineList("items", List.of("minecraft:iron_ingot"), item -> item instanceof String);

    static final ModConfigSpec SPEC = BUILDER.build();
}
