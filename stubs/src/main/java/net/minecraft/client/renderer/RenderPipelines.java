// Stand-in for Minecraft's RenderPipelines.
package net.minecraft.client.renderer;

public enum RenderPipelines { GUI_TEXTURED }
