// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;

public class Registries {
    /**
     * Minecraft's field is a registry key, not a map.
     */
    public static final Map<Identifier, LootItemConditionType> LOOT_CONDITION_TYPE = new HashMap<>();
}
