// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.world.level.*;

public abstract class RecipeProvider {
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.output = output;
    }

    protected abstract void buildRecipes();

    private static String id(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).toString(); }

    /**
     * The category is ignored, unlike Minecraft.
     */
    protected ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(result, count);
    }

    /**
     * Returns the item id as a string, where Minecraft returns an inventory-change criterion.
     */
    protected String has(ItemLike item) { return id(item); }

    record Result(int count, String id) {}

    record Recipe(String type, List<String> ingredients, Result result) {}

    public static class ShapelessRecipeBuilder {
        private final ItemLike result;
        private final int count;
        private final List<String> ingredients = new ArrayList<>();

        ShapelessRecipeBuilder(ItemLike result, int count) {
            this.result = result;
            this.count = count;
        }

        public ShapelessRecipeBuilder requires(ItemLike item) { return requires(item, 1); }

        public ShapelessRecipeBuilder requires(ItemLike item, int quantity) {
            ingredients.addAll(Collections.nCopies(quantity, id(item)));
            return this;
        }

        /**
         * Ignored here, and save needs no criterion, whereas Minecraft's builder throws without
         * one.
         */
        public ShapelessRecipeBuilder unlockedBy(String name, String criterion) { return this; }

        public void save(RecipeOutput output) {
            output.accept(BuiltInRegistries.ITEM.getKey(result.asItem()),
                    new Recipe("minecraft:crafting_shapeless", ingredients, new Result(count, id(result))));
        }
    }

    public abstract static class Runner implements DataProvider {
        private final PackOutput packOutput;
        private final CompletableFuture<HolderLookup.Provider> registries;

        protected Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) {
            this.packOutput = packOutput;
            this.registries = registries;
        }

        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

        /**
         * Blocks on the registries future and writes synchronously; Minecraft returns a future.
         */
        @Override
        public void run() {
            createRecipeProvider(registries.join(), (id, recipe) -> DataProvider.saveStable(recipe, packOutput.getOutputFolder()
                    .resolve("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json"))).buildRecipes();
        }
    }
}
