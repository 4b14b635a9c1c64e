// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Never moves, merges or despawns, unlike Minecraft's item entities.
 */
public class ItemEntity extends Entity {
    public int pickupDelay;
    private final ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.ITEM, level);
        this.item = item;
        setPos(x, y, z);
    }

    public void setDefaultPickUpDelay() { pickupDelay = 10; }

    @Override
    public String toString() { return super.toString() + " holding " + item; }
}
