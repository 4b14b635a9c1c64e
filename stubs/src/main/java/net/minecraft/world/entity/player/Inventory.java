// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.stream.*;

import net.minecraft.world.item.*;

public class Inventory {
    public int selected;
    ItemStack offhand = ItemStack.EMPTY;
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    public List<ItemStack> getNonEquipmentItems() { return items; }

    public ItemStack getSelectedItem() { return items.get(selected); }

    /**
     * Never merges into matching stacks as Minecraft does; only the first empty slot is used.
     */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) {
                items.set(i, stack);
                return true;
            }
        }
        return false;
    }

    public boolean contains(ItemStack stack) {
        return Stream.concat(items.stream(), Stream.of(offhand)).anyMatch(item -> !item.isEmpty()
                && item.is(stack.getItem()) && item.getEnchantments().equals(stack.getEnchantments()));
    }

    public void clearContent() {
        Collections.fill(items, ItemStack.EMPTY);
        offhand = ItemStack.EMPTY;
    }
}
