// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import host.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    public int experienceLevel;
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public Inventory getInventory() { return inventory; }

    public ItemCooldowns getCooldowns() { return cooldowns; }

    public void setExperienceLevels(int levels) { experienceLevel = levels; }

    public void giveExperienceLevels(int levels) { experienceLevel = Math.max(0, experienceLevel + levels); }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedItem() : inventory.offhand;
    }

    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }

    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.getNonEquipmentItems().set(inventory.selected, stack);
        } else {
            inventory.offhand = stack;
        }
    }

    /**
     * Fixed at standing height; Minecraft lowers it while crouching or swimming.
     */
    @Override
    public float getEyeHeight() { return 1.62F; }

    /**
     * Items are cleared, not dropped as in Minecraft.
     */
    @Override
    protected void die() {
        inventory.clearContent();
        Game.report("died " + this);
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }
}
