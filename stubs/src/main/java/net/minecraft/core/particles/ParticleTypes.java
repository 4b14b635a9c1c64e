// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

/**
 * Plain named records here, not Minecraft's ParticleType objects.
 */
public record ParticleTypes(String name) {
    public static final ParticleTypes END_ROD = new ParticleTypes("end_rod");
    public static final ParticleTypes ELECTRIC_SPARK = new ParticleTypes("electric_spark");
    public static final ParticleTypes FLASH = new ParticleTypes("flash");
    public static final ParticleTypes GLOW = new ParticleTypes("glow");

    @Override
    public String toString() { return "minecraft:" + name; }
}
