// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

/**
 * Takes an enum, not a Holder of MobEffect, and exposes fields instead of getters.
 */
public class MobEffectInstance {
    public final MobEffects effect;
    public final int amplifier;
    public int duration;

    public MobEffectInstance(MobEffects effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    @Override
    public String toString() { return effect + " " + amplifier + " for " + duration + " ticks"; }
}
