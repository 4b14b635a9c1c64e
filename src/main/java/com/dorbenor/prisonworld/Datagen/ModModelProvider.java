/*
 * Writes model files at data-generation time: a full cube for the station block and a generated
 * item model for each listed item. Each entry calls get() on a deferred holder, so it relies on
 * registration having finished before the generators run.
 */
package com.dorbenor.prisonworld.Datagen;

import com.dorbenor.prisonworld.Blocks.ModBlocks;
import com.dorbenor.prisonworld.Items.ModItems;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.data.PackOutput;

import org.jetbrains.annotations.NotNull;

public class ModModelProvider extends ModelProvider {
    public ModModelProvider(PackOutput output) {
        super(output);
    }

    @Override
    protected void registerModels(@NotNull BlockModelGenerators blockModels, ItemModelGenerators itemModels)
    {
        // A plain cube for the station block and its block item.
        blockModels.createTrivialCube(ModBlocks.STATION_BLOCK.get());
        // FLAT_ITEM produces one flat texture layer named after the item, so each item here needs
        // a matching texture in the item texture folder.
        itemModels.generateFlatItem(ModItems.KNIFE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.LOREPAPER.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.THEYEYE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.THEYHEART.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.HEART.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ESSENCE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ROCKET.get(), ModelTemplates.FLAT_ITEM);
        // The handheld template uses the held-tool display transforms, so these two items are
        // drawn angled in the hand rather than held like a flat item.
        itemModels.generateFlatItem(ModItems.BAZOOKA.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.THEYPISTOL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.THEYGLASSES.get(), ModelTemplates.FLAT_ITEM);

        super.registerModels(blockModels, itemModels);
    }
}
