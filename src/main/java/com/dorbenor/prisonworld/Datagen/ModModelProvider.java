package com.dorbenor.prisonworld.Datagen;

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
        // One flat model per mod item; an item left out of this list gets no generated item model.
        itemModels.createFlatItemModel(ModItems.KNIFE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.createFlatItemModel(ModItems.LOREPAPER.get(), ModelTemplates.FLAT_ITEM);
        itemModels.createFlatItemModel(ModItems.THEYEYE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.createFlatItemModel(ModItems.THEYHEART.get(), ModelTemplates.FLAT_ITEM);
        itemModels.createFlatItemModel(ModItems.HEART.get(), ModelTemplates.FLAT_ITEM);
        itemModels.createFlatItemModel(ModItems.ESSENCE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.createFlatItemModel(ModItems.ROCKET.get(), ModelTemplates.FLAT_ITEM);
        // BAZOOKA and THEYPISTOL use the handheld template so they are held like tools rather than
        // shown as flat sprites.
        itemModels.createFlatItemModel(ModItems.BAZOOKA.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.createFlatItemModel(ModItems.THEYPISTOL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.createFlatItemModel(ModItems.THEYGLASSES.get(), ModelTemplates.FLAT_ITEM);

        super.registerModels(blockModels, itemModels);
    }
}
