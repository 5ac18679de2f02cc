// Stand-in for Minecraft's LootContext.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.context.ContextKey;

public record LootContext(LootParams params) {
    public <T> T getParameter(ContextKey<T> key) {
        // Null for a missing key; Minecraft's throws.
        return (T) params.params().get(key);
    }
}
