// Stand-in for NeoForge's LivingHealEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

/**
 * No heal amount here, unlike NeoForge's getAmount.
 */
public class LivingHealEvent extends Event implements ICancellableEvent {
    private final LivingEntity entity;

    public LivingHealEvent(LivingEntity entity) { this.entity = entity; }

    public LivingEntity getEntity() { return entity; }
}
