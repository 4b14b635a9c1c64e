// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class Screen {
    protected Screen(Component title) {
    }

    /**
     * Stores no width or height, unlike Minecraft.
     */
    public final void init(int width, int height) { init(); }

    protected void init() {
    }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    public boolean isPauseScreen() { return true; }
}
