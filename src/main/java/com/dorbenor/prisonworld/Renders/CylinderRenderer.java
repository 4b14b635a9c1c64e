/*
 * Keeps at most one short-lived wireframe cylinder per player UUID in a static map and draws each
 * entry as colored line segments. createCylinderForPlayer and removeCylinder edit the map, and
 * renderAllCylinders walks it. For each entry, renderCylinder works out an age-based fade and
 * pulse, moves the pose to camera-relative coordinates, and passes the result to the geometry
 * helpers, which emit a bottom ring, a top ring and vertical edges.
 */
package com.dorbenor.prisonworld.Renders;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class CylinderRenderer {
    /**
     * Keyed by player UUID, so a second cylinder for the same player replaces the first rather
     * than adding another.
     */
    private static final Map<UUID, CylinderData> activeCylinders = new HashMap<>();

    public static void createCylinderForPlayer(UUID playerId, Vec3 position, float radius, float height, int color) {
        activeCylinders.put(playerId, new CylinderData(position, radius, height, color, System.currentTimeMillis()));
    }

    public static void removeCylinder(UUID playerId) {
        activeCylinders.remove(playerId);
    }

    public static void renderAllCylinders(PoseStack poseStack, MultiBufferSource buffer, float partialTicks) {
        for (CylinderData data : activeCylinders.values()) {
            renderCylinder(poseStack, buffer, data);
        }
    }

    private static void renderCylinder(PoseStack poseStack, MultiBufferSource buffer, CylinderData data) {
        long currentTime = System.currentTimeMillis();
        // Age in half-second units: 1250 ms after creation gives 2.5.
        float aliveTime = (currentTime - data.createTime) / 500.0f;

        // Past 5.0 units, which is 2500 ms, the cylinder is no longer drawn.
        if (aliveTime > 5.0f) {
            removeCylinder(data.playerId);
            return;
        }

        Vec3 cameraPos = Minecraft.getInstance().gameRenderer.getMainCamera().getPosition();
        Vec3 cylinderPos = data.position;

        poseStack.pushPose();
        // Subtracting the camera position makes the pose camera-relative, and the stored position
        // becomes the centre of the bottom ring.
        poseStack.translate(
                cylinderPos.x - cameraPos.x,
                cylinderPos.y - cameraPos.y,
                cylinderPos.z - cameraPos.z
        );

        Matrix4f matrix = poseStack.last().pose();

        // LINES treats each consecutive pair of vertices as one segment, which is why the helpers
        // always add vertices two at a time.
        VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.LINES);

        // Анимация
        float alpha = 1.0f - (aliveTime / 5.0f);
        // Color is read as 0xRRGGBB with the top byte ignored, so 0xFF8000 gives r 1.0, g about
        // 0.50 and b 0.
        float r = ((data.color >> 16) & 0xFF) / 255.0f;
        float g = ((data.color >> 8) & 0xFF) / 255.0f;
        float b = (data.color & 0xFF) / 255.0f;
        // Scales the color between 0.4 and 1.0; the sine argument advances 8 radians per age unit,
        // so one pulse lasts about 393 ms.
        float glowIntensity = 0.7f + 0.3f * (float) Math.sin(aliveTime * 8.0f);
        float glowR = r * glowIntensity;
        float glowG = g * glowIntensity;
        float glowB = b * glowIntensity;

        // Alpha falls linearly from 1 to 0 over the lifetime, for example 0.5 at age 2.5.
        renderCylinderGeometry(matrix, vertexConsumer, data.radius, data.height, glowR, glowG, glowB, alpha);

        // Restores the pose so the translation does not carry over into the next cylinder.
        poseStack.popPose();
    }

    private static void renderCylinderGeometry(Matrix4f matrix, VertexConsumer consumer, float radius, float height, float r, float g, float b, float alpha) {
        // With 32 segments, each step around the circle is 11.25 degrees.
        int segments = 32;
        renderCircleRing(matrix, consumer, height, radius, r, g, b, alpha, segments);

        renderCircleRing(matrix, consumer, 0, radius, r, g, b, alpha, segments);

        renderVerticalLines(matrix, consumer, radius, height, r, g, b, alpha, segments);
    }

    private static void renderCircleRing(Matrix4f matrix, VertexConsumer consumer, float y, float radius, float r, float g, float b, float alpha, int segments) {
        for (int i = 0; i < segments; i++) {
            // For i = 31, angle2 is 2π, which lands back on the first vertex and closes the ring.
            double angle1 = 2.0 * Math.PI * i / segments;
            double angle2 = 2.0 * Math.PI * (i + 1) / segments;

            float x1 = (float) (radius * Math.cos(angle1));
            float z1 = (float) (radius * Math.sin(angle1));
            float x2 = (float) (radius * Math.cos(angle2));
            float z2 = (float) (radius * Math.sin(angle2));

            consumer.addVertex(matrix, x1, y, z1).setColor(r, g, b, alpha).setNormal(0, 1, 0);
            consumer.addVertex(matrix, x2, y, z2).setColor(r, g, b, alpha).setNormal(0, 1, 0);
        }
    }

    private static void renderVerticalLines(Matrix4f matrix, VertexConsumer consumer, float radius, float height, float r, float g, float b, float alpha, int segments) {
        for (int i = 0; i < segments; i++) {
            // Uses the same angles as the ring vertices, so each vertical line joins matching
            // points on the bottom ring and the top ring.
            double angle = 2.0 * Math.PI * i / segments;

            float x = (float) (radius * Math.cos(angle));
            float z = (float) (radius * Math.sin(angle));

            consumer.addVertex(matrix, x, 0, z).setColor(r, g, b, alpha).setNormal(0, 1, 0);
            consumer.addVertex(matrix, x, height, z).setColor(r, g, b, alpha).setNormal(0, 1, 0);
        }
    }

    private static class CylinderData {
        public final UUID playerId;
        public final Vec3 position;
        public final float radius;
        public final float height;
        public final int color;
        public final long createTime;

        public CylinderData(Vec3 position, float radius, float height, int color, long createTime) {
            this.playerId = UUID.randomUUID();
            this.position = position;
            this.radius = radius;
            this.height = height;
            this.color = color;
            this.createTime = createTime;
        }
    }
}
