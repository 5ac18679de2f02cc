// Stand-in for Minecraft's LootContextParamSets.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

import net.minecraft.util.context.ContextKey;

public class LootContextParamSets {
    public static final Set<ContextKey<?>> PIGLIN_BARTER = Set.of(LootContextParams.THIS_ENTITY);
}
