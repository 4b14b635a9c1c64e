/*
 * Declares the mod's sound events in a deferred register under the prisonworld namespace; they are
 * registered only once register is called with an event bus.
 */
package com.dorbenor.prisonworld.Sounds;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "prisonworld");

    /**
     * The supplier yields the SoundEvent only after registration has run; a variable-range event
     * has no fixed audible distance.
     */
    public static final Supplier<SoundEvent> BAZOOKA_SHOT = SOUND_EVENTS.register("bazooka_shot",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("prisonworld", "bazooka_shot")));

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
