/*
 * Mod entrypoint that loads the config and then registers the barter tier loot condition type
 * under the mod's namespace.
 */
package io.github.garvelio.fairbartering;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * This class is the entrypoint of a NeoForge mod.
 */
@Mod(Constants.MOD_ID)
public class FairBartering {
    public static final DeferredRegister<LootItemConditionType> REGISTER =
            DeferredRegister.create(Registries.LOOT_CONDITION_TYPE, Constants.MOD_ID);


    public FairBartering(IEventBus eventBus) {
        FairBarteringCommon.init();
        register(eventBus);
    }

    public static void register(IEventBus eventBus) {
        REGISTER.register(BarterTierCondition.ID.getPath(), () -> BarterTierCondition.BARTER_TIER_CONDITION);
        // The entry is added first; attaching to the mod bus lets it be registered when registry
        // events fire.
        REGISTER.register(eventBus);
    }
}
