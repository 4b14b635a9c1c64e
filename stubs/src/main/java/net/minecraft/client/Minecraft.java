// Stand-in for Minecraft's client.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.*;

import host.*;

import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public Level level;
    public Player player;
    public Screen screen;
    public final GameRenderer gameRenderer = new GameRenderer();
    private final VertexConsumer vertexConsumer = new VertexConsumer();
    private final User user = new User("Dev");

    public static Minecraft getInstance() { return INSTANCE; }

    public User getUser() { return user; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            // Screens get a fixed 427x240 size; Minecraft uses the window's scaled size and first
            // removes the old screen.
            screen.init(427, 240);
            Game.report("screen " + screen.getClass().getSimpleName() + " opened");
        }
    }

    public RenderBuffers renderBuffers() { return new RenderBuffers(type -> vertexConsumer); }

    public record User(String getName) {}

    public record RenderBuffers(MultiBufferSource bufferSource) {}

    public class GameRenderer {
        public Camera getMainCamera() { return new Camera(player.getEyePosition()); }
    }

    public record Camera(Vec3 getPosition) {}
}
