// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import host.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private final Map<Holder<?>, Integer> enchantments = new LinkedHashMap<>();
    private int count;
    private int damage;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }

    public boolean is(Item other) { return getItem() == other; }

    public boolean isEmpty() { return item == Items.AIR || count <= 0; }

    public void shrink(int amount) { count -= amount; }

    public void enchant(Holder<?> enchantment, int level) { enchantments.put(enchantment, level); }

    public Map<Holder<?>, Integer> getEnchantments() { return enchantments; }

    public void setDamageValue(int damage) { this.damage = damage; }

    public int getMaxDamage() { return item.getMaxDamage(); }

    public boolean isDamageableItem() { return item.isDamageable(this); }

    public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) {
        if (entity.level().isClientSide() || !isDamageableItem()) {
            return;
        }
        // Unbreaking and creative players are not considered here, unlike Minecraft, which can
        // spare the stack this damage.
        damage += amount;
        if (damage >= getMaxDamage()) {
            Game.report("broke " + item);
            shrink(1);
            damage = 0;
        }
    }

    @Override
    public String toString() {
        String text = count + " " + getItem() + (isDamageableItem() ? " damaged " + damage + "/" + getMaxDamage() : "");
        return enchantments.isEmpty() ? text : text + " enchanted " + enchantments.keySet().stream().map(h -> h.key().location()).toList();
    }
}
