/*
 * Defines the mod's crafting recipes for data generation. The nested Runner is what data
 * generation uses: it waits for the registry lookup, then creates the provider with that lookup
 * and an output, and buildRecipes writes each shapeless recipe to that output.
 */
package com.dorbenor.prisonworld.Datagen;

import com.dorbenor.prisonworld.Items.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;

public class ModRecipeProvider extends RecipeProvider {
    protected ModRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        super(registries, output);
    }


    public static class Runner extends RecipeProvider.Runner {
        public Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> provider) {
            super(packOutput, provider);
        }

        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider provider, RecipeOutput recipeOutput) {
            return new ModRecipeProvider(provider, recipeOutput);
        }

        @Override
        public String getName() {
            // This name labels the provider in data generation logs and cache.
            return "My Recipes";
        }
    }

    /**
     * Shapeless recipes ignore slot layout, and each requires call adds one ingredient, so listing
     * an item twice asks for two of it. save(output) takes the recipe id from the result item, so
     * a second recipe for the same result would need its own id. The unlock criterion names only
     * need to be unique within one recipe.
     */
    @Override
    protected void buildRecipes()
    {
        //They Eye
        shapeless(RecipeCategory.MISC, ModItems.THEYEYE, 1)
                .requires(Items.NETHER_STAR)
                .requires(Items.ENDER_EYE)
        .unlockedBy("has_nether_star", has(Items.NETHER_STAR)).save(output);

        //Dying Heart
        shapeless(RecipeCategory.MISC, ModItems.THEYHEART, 1)
                .requires(ModItems.HEART)
                .requires(ModItems.ESSENCE)
                .requires(Items.IRON_INGOT)
        .unlockedBy("has_heart", has(ModItems.HEART)).save(output);

        //Normal Heart
        shapeless(RecipeCategory.MISC, ModItems.HEART, 1)
                .requires(Items.ROTTEN_FLESH)
                .requires(Items.SPIDER_EYE)
        .unlockedBy("has_flesh", has(Items.ROTTEN_FLESH)).save(output);

        //Eye Pistol

        shapeless(RecipeCategory.TOOLS, ModItems.THEYPISTOL, 1)
                .requires(ModItems.THEYEYE)
                .requires(Items.ANCIENT_DEBRIS)
                .requires(Items.ANCIENT_DEBRIS)
                .requires(Items.ANCIENT_DEBRIS)
        .unlockedBy("has_eye", has(ModItems.THEYEYE)).save(output);

        //Station Block
        shapeless(RecipeCategory.TRANSPORTATION, ModItems.STATION_BLOCK_ITEM, 1)
                .requires(Items.ANCIENT_DEBRIS, 1)
                .requires(Items.IRON_INGOT)
                .requires(Items.IRON_INGOT)
                .requires(Items.IRON_INGOT)
                .requires(Items.IRON_INGOT)
        .unlockedBy("has_ancient_debris", has(Items.ANCIENT_DEBRIS)).save(output);

        // This recipe and the two below sit under TOOLS, which sets the recipe book tab they
        // appear in.
        shapeless(RecipeCategory.TOOLS, ModItems.ROCKET, 1)
                .requires(Items.GUNPOWDER)
                .requires(Items.IRON_INGOT)
        .unlockedBy("has_gunpowder", has(Items.GUNPOWDER)).save(output);

        // The two iron blocks are separate ingredients, so the grid needs four filled slots in
        // total.
        shapeless(RecipeCategory.TOOLS, ModItems.BAZOOKA, 1)
                .requires(ModItems.ESSENCE)
                .requires(Items.ANCIENT_DEBRIS)
                .requires(Items.IRON_BLOCK)
                .requires(Items.IRON_BLOCK)
        .unlockedBy("has_essence", has(ModItems.ESSENCE)).save(output);

        // ESSENCE appears twice, so two essence must be placed; where they sit around the iron
        // ingot does not matter for a shapeless recipe.
        shapeless(RecipeCategory.TOOLS, ModItems.THEYGLASSES, 1)
                .requires(ModItems.ESSENCE)
                .requires(Items.IRON_INGOT)
                .requires(ModItems.ESSENCE)
        .unlockedBy("has_essence", has(ModItems.ESSENCE)).save(output);
    }
}
