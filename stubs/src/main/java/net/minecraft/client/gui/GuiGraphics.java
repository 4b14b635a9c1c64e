// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import host.*;

import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public class GuiGraphics {
    public int guiWidth() { return 427; }

    public int guiHeight() { return 240; }

    public void blit(RenderPipelines pipeline, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Throws on a missing texture; Minecraft draws its missing-texture pattern instead.
        if (GuiGraphics.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        Game.report("drew " + texture + " " + width + "x" + height + " at " + x + " " + y);
    }
}
