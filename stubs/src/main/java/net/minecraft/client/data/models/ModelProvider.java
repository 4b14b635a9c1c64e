// Stand-in for Minecraft's ModelProvider.
package net.minecraft.client.data.models;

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

    @Override
    public void run() {
        ItemModelGenerators itemModels = new ItemModelGenerators();
        registerModels(new BlockModelGenerators(), itemModels);
        itemModels.models.forEach((item, template) -> {
            ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
            DataProvider.saveStable(new Model(template.toString(), Map.of("layer0", id.getNamespace() + ":item/" + id.getPath())),
                    output.getOutputFolder().resolve("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json"));
        });
    }

    @Override
    public String getName() { return "Model Definitions"; }
}
