// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.*;

import java.util.*;
import java.util.function.*;

import org.apache.commons.lang3.tuple.*;

public class ModConfigSpec {
    public final List<ConfigValue<?>> values = new ArrayList<>();

    /** Writes the default of each missing entry into the config, then takes the config's values. */
    public void correct(Config config) {
        for (ConfigValue<?> value : values) {
            // Entries that are present but invalid are kept as they are; NeoForge resets them to
            // their defaults.
            if (!config.contains(value.path)) {
                config.set(value.path, value.defaultValue);
            }
            value.value = config.get(value.path);
        }
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        private <V extends ConfigValue<?>> V add(V value) {
            spec.values.add(value);
            return value;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue));
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(path, defaultValue));
        }

        /** The range is not checked in this stand-in. */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue));
        }

        /** The elements are not checked in this stand-in. */
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return define(path, defaultValue);
        }

        public ModConfigSpec build() { return spec; }

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        public final String path;
        private final T defaultValue;
        private Object value;

        ConfigValue(String path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() { return (T) value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
        BooleanValue(String path, boolean defaultValue) { super(path, defaultValue); }

        @Override
        public boolean getAsBoolean() { return get(); }
    }

    public static class IntValue extends ConfigValue<Integer> implements IntSupplier {
        IntValue(String path, int defaultValue) { super(path, defaultValue); }

        @Override
        public int getAsInt() { return get(); }
    }
}
