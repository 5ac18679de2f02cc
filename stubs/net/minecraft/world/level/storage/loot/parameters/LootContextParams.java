// Stand-in for Minecraft's LootContextParams.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.Entity;

public class LootContextParams {
    public static final ContextKey<Entity> THIS_ENTITY = new ContextKey<>();
}
