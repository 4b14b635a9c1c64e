// Stand-in for NeoForge's LivingDamageEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public abstract class LivingDamageEvent extends Event {
    private final LivingEntity entity;

    protected LivingDamageEvent(LivingEntity entity) { this.entity = entity; }

    public LivingEntity getEntity() { return entity; }

    /**
     * No damage amount or source here, unlike NeoForge's.
     */
    public static class Post extends LivingDamageEvent {
        public Post(LivingEntity entity) { super(entity); }
    }
}
