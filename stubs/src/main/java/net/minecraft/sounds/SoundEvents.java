// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    /**
     * Not put in any registry, unlike Minecraft's.
     */
    public static final SoundEvent LIGHTNING_BOLT_THUNDER = new SoundEvent(ResourceLocation.withDefaultNamespace("entity.lightning_bolt.thunder"));
}
