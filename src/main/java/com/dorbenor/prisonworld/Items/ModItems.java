/*
 * Registers the mod's items, including a block item for the station block, and a creative tab that
 * lists all of them. Both registers are deferred, so the holders resolve only after registration,
 * which is why the tab's icon and contents use suppliers and lambdas that call get() later.
 */
package com.dorbenor.prisonworld.Items;

import com.dorbenor.prisonworld.Blocks.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("prisonworld");

    /**
     * registerItem sets the item id on the properties before calling the factory, which item
     * construction needs; the plain block register gives no such help, so ModBlocks sets the id
     * itself.
     */
    public static final DeferredItem<Knife> KNIFE = ITEMS.registerItem("knife", Knife::new, new Item.Properties()
                .stacksTo(1)
    );

    public static final DeferredItem<LorePaper> LOREPAPER = ITEMS.registerItem("lorepaper", LorePaper::new, new Item.Properties()
            .stacksTo(1)
    );

    public static final DeferredItem<TheyEye> THEYEYE = ITEMS.registerItem("theyeye", TheyEye::new, new Item.Properties()
            .stacksTo(1)
    );

    public static final DeferredItem<TheyHeart> THEYHEART = ITEMS.registerItem("theyheart", TheyHeart::new, new Item.Properties()
            .stacksTo(16)
    );

    public static final DeferredItem<Item> HEART = ITEMS.registerItem("heart", Item::new, new Item.Properties()
            .stacksTo(16)
    );

    /**
     * The Essence constructor adds durability 1 on top of these empty properties.
     */
    public static final DeferredItem<Item> ESSENCE = ITEMS.registerItem("essence", Essence::new, new Item.Properties());

    /**
     * TheyPistol's constructor sets the stack size to 1 itself.
     */
    public static final DeferredItem<Item> THEYPISTOL = ITEMS.registerItem("theypistol", TheyPistol::new, new Item.Properties());

    public static final DeferredItem<Item> BAZOOKA = ITEMS.registerItem("bazooka", Bazooka::new, new Item.Properties()
            .durability(256)
            .stacksTo(1)
    );

    public static final DeferredItem<Item> ROCKET = ITEMS.registerItem("rocket", Item::new, new Item.Properties()
            .stacksTo(16)
    );

    public static final DeferredItem<Item> THEYGLASSES = ITEMS.registerItem("they_glasses", TheyGlasses::new, new Item.Properties()
            .stacksTo(1)
    );

    /**
     * Creates a plain BlockItem named after the station block; blocks register before items, so
     * the block holder is filled when this runs.
     */
    public static final DeferredItem<BlockItem> STATION_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(ModBlocks.STATION_BLOCK);



    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "prisonworld");

    /**
     * withTabsBefore(COMBAT) orders this tab after the combat tab; the icon is built lazily from
     * THEYEYE, and displayItems adds entries in the order written.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BARRIER_TAB = CREATIVE_MODE_TABS.register("barrier_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.barrier"))
            .withTabsBefore(CreativeModeTabs.COMBAT)
            .icon(() -> THEYEYE.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                output.accept(KNIFE.get());
                output.accept(LOREPAPER.get());
                output.accept(THEYEYE.get());
                output.accept(THEYHEART.get());
                output.accept(HEART.get());
                output.accept(ESSENCE.get());
                output.accept(THEYPISTOL.get());
                output.accept(BAZOOKA.get());
                output.accept(ROCKET.get());
                output.accept(THEYGLASSES.get());
                output.accept(STATION_BLOCK_ITEM.get());
            }).build());
}
