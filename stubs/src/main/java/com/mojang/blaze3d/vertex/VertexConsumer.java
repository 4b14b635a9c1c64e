// Stand-in for Minecraft's VertexConsumer.
package com.mojang.blaze3d.vertex;

import host.*;

import org.joml.*;

public class VertexConsumer {
    public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
        Game.report("vertices drawn");
        return this;
    }

    /**
     * Ignores the colour, unlike Minecraft's vertex buffers.
     */
    public VertexConsumer setColor(float red, float green, float blue, float alpha) { return this; }

    public VertexConsumer setNormal(float x, float y, float z) { return this; }
}
