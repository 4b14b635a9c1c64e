// Stand-in for Minecraft's DamageSource and DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public record DamageSource(String type) {
    public static class Sources {
        public DamageSource generic() { return new DamageSource("generic"); }

        /**
         * Ignores the player, unlike Minecraft.
         */
        public DamageSource playerAttack(Entity player) { return new DamageSource("player"); }
    }
}
