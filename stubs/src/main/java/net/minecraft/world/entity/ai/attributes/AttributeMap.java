// Stand-in for Minecraft's AttributeMap and AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeMap extends EnumMap<Attributes, AttributeMap.Instance> {
    public AttributeMap() { super(Attributes.class); }

    public Instance getInstance(Attributes attribute) { return get(attribute); }

    public static class Instance {
        private double baseValue;

        public Instance(double baseValue) { this.baseValue = baseValue; }

        public void setBaseValue(double baseValue) { this.baseValue = baseValue; }

        public double getBaseValue() { return baseValue; }

        /**
         * Returns the base value; there are no modifiers as in Minecraft.
         */
        public double getValue() { return baseValue; }
    }
}
