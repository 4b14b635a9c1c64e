// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import host.*;

import java.util.*;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public class LivingEntity extends Entity {
    private final AttributeMap attributes = new AttributeMap();
    private final Map<MobEffects, MobEffectInstance> effects = new EnumMap<>(MobEffects.class);
    private float health = 20;
    private int invulnerableTime;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        attributes.put(Attributes.MAX_HEALTH, new AttributeMap.Instance(20));
    }

    public AttributeMap getAttributes() { return attributes; }

    public float getMaxHealth() { return (float) attributes.getInstance(Attributes.MAX_HEALTH).getValue(); }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Any hit within 10 ticks is refused; Minecraft uses 20 ticks and lets a larger hit
        // through for the difference.
        if (level().isClientSide() || invulnerableTime > 0 || health <= 0) {
            return false;
        }
        invulnerableTime = 10;
        setHealth(health - amount);
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this));
        if (health <= 0) {
            die();
        }
        return true;
    }

    /**
     * Removes at once; Minecraft keeps the body for a death animation first.
     */
    protected void die() {
        discard();
        Game.report("died " + this);
    }

    public void heal(float amount) {
        if (!NeoForge.EVENT_BUS.post(new LivingHealEvent(this)).isCanceled()) {
            setHealth(health + amount);
        }
    }

    public void addEffect(MobEffectInstance effect) { effects.put(effect.effect, effect); }

    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

    @Override
    public void tick() {
        if (invulnerableTime > 0) {
            invulnerableTime--;
        }
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }
}
