// Stand-in for Minecraft's WorldBorder.
package net.minecraft.world.level.border;

import net.minecraft.core.*;

public class WorldBorder {
    public double centerX;
    public double centerZ;
    public double size = 5.9999968E7;
    public double damagePerBlock = 0.2;
    public double damageSafeZone = 5.0;

    public boolean isWithinBounds(BlockPos pos) {
        return Math.abs(pos.getX() + 0.5 - centerX) < size / 2 && Math.abs(pos.getZ() + 0.5 - centerZ) < size / 2;
    }

    /**
     * These setters only store values; Minecraft's also notify border listeners.
     */
    public void setCenter(double x, double z) {
        centerX = x;
        centerZ = z;
    }

    public void setSize(double size) { this.size = size; }

    public void setDamagePerBlock(double damagePerBlock) { this.damagePerBlock = damagePerBlock; }

    public void setDamageSafeZone(double damageSafeZone) { this.damageSafeZone = damageSafeZone; }
}
