// Stand-in for Minecraft's ThrownItemRenderer.
package net.minecraft.client.renderer.entity;

import host.*;

import net.minecraft.world.entity.projectile.*;

public class ThrownItemRenderer<T extends ThrowableItemProjectile> extends EntityRenderer<T> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) {
    }

    /**
     * Only reports; draws nothing, unlike Minecraft.
     */
    @Override
    public void render(T entity) { Game.report("rendered " + entity + " as " + entity.getItem()); }
}
