// Stand-in for NeoForge's ConfigurationScreen.
package net.neoforged.neoforge.client.gui;

import host.*;

import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.neoforged.fml.*;
import net.neoforged.fml.config.*;

public class ConfigurationScreen extends Screen {
    private final ModContainer container;

    public ConfigurationScreen(ModContainer container, Screen parent) {
        super(Component.literal(container.getModId()));
        this.container = container;
    }

    /**
     * Only reports each config; NeoForge's screen offers buttons to edit them.
     */
    @Override
    protected void init() {
        for (ModConfig config : container.getConfigs()) {
            Game.report("config " + config.getFileName() + " (" + config.getType() + ")");
        }
    }
}
