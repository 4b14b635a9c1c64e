// Stand-in for Minecraft's Item, with NeoForge's damage hooks.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final int maxDamage;

    public Item(Properties properties) { maxDamage = properties.maxDamage; }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public boolean isDamageable(ItemStack stack) { return maxDamage > 0; }

    /**
     * The value is not clamped to the range 0 to max here, unlike NeoForge.
     */
    public void setDamage(ItemStack stack, int damage) { stack.setDamageValue(damage); }

    public int getMaxDamage() { return maxDamage; }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    @Override
    public Item asItem() { return this; }

    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        private int maxDamage;

        /** Stack sizes are not kept in this stand-in. */
        public Properties stacksTo(int maxStackSize) { return this; }

        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return stacksTo(1);
        }

        /**
         * The id is ignored in this stub; Minecraft stores it in the properties.
         */
        public Properties setId(ResourceKey<Item> id) { return this; }
    }
}
