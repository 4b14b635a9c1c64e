// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    public final Builder builder;

    private CreativeModeTab(Builder builder) { this.builder = builder; }

    public static Builder builder() { return new Builder(); }

    @Override
    public String toString() {
        List<ItemStack> items = new ArrayList<>();
        // Passes null display parameters, while Minecraft always passes real ones.
        builder.displayItems.accept(null, item -> items.add(new ItemStack(item)));
        return builder.title + " after " + builder.tabsBefore + ", icon " + builder.icon.get() + ", items " + items;
    }

    public interface Output { void accept(ItemLike item); }

    public static class Builder {
        public Component title;
        public List<ResourceKey<CreativeModeTab>> tabsBefore;
        public Supplier<ItemStack> icon;
        public BiConsumer<Object, Output> displayItems;

        public Builder title(Component title) {
            this.title = title;
            return this;
        }

        @SafeVarargs
        public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) {
            tabsBefore = List.of(tabs);
            return this;
        }

        public Builder icon(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder displayItems(BiConsumer<Object, Output> displayItems) {
            this.displayItems = displayItems;
            return this;
        }

        public CreativeModeTab build() { return new CreativeModeTab(this); }
    }
}
