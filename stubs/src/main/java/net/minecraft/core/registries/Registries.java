// Stand-in for Minecraft's Registries: here the keys are the registries themselves.
package net.minecraft.core.registries;

public class Registries extends BuiltInRegistries {
}
