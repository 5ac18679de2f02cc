// Stand-in for Minecraft's LootParams.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.context.ContextKey;

public record LootParams(Map<ContextKey<?>, Object> params) {
    public static class Builder {
        private final Map<ContextKey<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) {
        }

        public <T> Builder withParameter(ContextKey<T> key, T value) {
            params.put(key, value);
            return this;
        }

        /**
         * Ignores paramSet; Minecraft's create checks required parameters against it and throws.
         */
        public LootParams create(Set<ContextKey<?>> paramSet) {
            return new LootParams(params);
        }
    }
}
