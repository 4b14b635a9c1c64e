/*
 * Lore page screen that draws a 256 by 256 paper texture near the centre of the GUI and lets the
 * base Screen draw its widgets on top, without pausing the game.
 */
package com.dorbenor.prisonworld.Screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class LoreScreen extends Screen {

    private static final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath("prisonworld",
            "textures/gui/lorepaper.png");

    public LoreScreen(Component title) {
        super(title);
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The left edge is width/2 - 129 and the top is height/2 - 128, so a 480 by 270 GUI puts
        // the page at 111, 7, drawn at 1:1 from u, v 0.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND,
                (guiGraphics.guiWidth() / 2) - 129, (guiGraphics.guiHeight() / 2) - 128,
                0.0F, 0.0F,
                256, 256,
                256, 256
        );
        // Runs after the blit so any widgets appear over the background.
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
