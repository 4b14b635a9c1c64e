// Stand-in for Minecraft's ModelProvider.
package net.minecraft.client.data.models;

import java.nio.file.*;
import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;

public abstract class ModelProvider implements DataProvider {
    private final PackOutput output;

    protected ModelProvider(PackOutput output) { this.output = output; }

    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
    }

    record Model(String parent, Map<String, String> textures) {}

    record ItemModel(String type, String model) {}

    /**
     * Runs synchronously and returns nothing, unlike Minecraft, where run takes a CachedOutput and
     * returns a CompletableFuture; each model, item definition and blockstate file is written as
     * soon as it is reached.
     */
    @Override
    public void run() {
        BlockModelGenerators blockModels = new BlockModelGenerators();
        ItemModelGenerators itemModels = new ItemModelGenerators();
        registerModels(blockModels, itemModels);
        blockModels.cubes.forEach(block -> save(BuiltInRegistries.BLOCK.getKey(block), "block", "minecraft:block/cube_all", "all"));
        itemModels.models.forEach((item, template) -> save(BuiltInRegistries.ITEM.getKey(item), "item", template.toString(), "layer0"));
    }

    /** Writes a model and the item definition showing it, and a block's blockstate. */
    private void save(ResourceLocation id, String kind, String parent, String texture) {
        String model = id.getNamespace() + ":" + kind + "/" + id.getPath();
        Path assets = output.getOutputFolder().resolve("assets/" + id.getNamespace());
        DataProvider.saveStable(new Model(parent, Map.of(texture, model)), assets.resolve("models/" + kind + "/" + id.getPath() + ".json"));
        DataProvider.saveStable(Map.of("model", new ItemModel("minecraft:model", model)), assets.resolve("items/" + id.getPath() + ".json"));
        if (kind.equals("block")) {
            DataProvider.saveStable(Map.of("variants", Map.of("", Map.of("model", model))), assets.resolve("blockstates/" + id.getPath() + ".json"));
        }
    }

    @Override
    public String getName() { return "Model Definitions"; }
}
