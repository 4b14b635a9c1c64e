/*
 * Adds nothing to ThrownItemRenderer; the picture comes from the entity's item, so changing the
 * rocket item changes what flies.
 */
package com.dorbenor.prisonworld.Renders;

import com.dorbenor.prisonworld.Entities.RocketEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Draws the flying rocket as its item.
 */
public class RocketRenderer extends ThrownItemRenderer<RocketEntity> {
    public RocketRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
