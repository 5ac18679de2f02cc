/*
 * Loot condition that passes only when the piglin in the loot context is bartering an item whose
 * configured tier equals the required tier. The tier is read from the piglin's offhand through the
 * equipment map exposed by the accessor, then looked up in the shared config, so items with no
 * entry count as COMMON. It is serialized as a map with a single "tier" string field.
 */
package io.github.garvelio.fairbartering;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.github.garvelio.fairbartering.mixin.LivingEntityAccessor;

import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;

import org.jspecify.annotations.NonNull;

public record BarterTierCondition(BarterTier requiredTier) implements LootItemCondition {
    public static final Identifier ID = Identifier.fromNamespaceAndPath(Constants.MOD_ID, "barter_tier");
    /**
     * Decodes by exact enum name, so "RARE" works but "rare" yields an error result; encodes back
     * with Enum::name.
     */
    public static final Codec<BarterTier> BARTER_TIER_CODEC = Codec.STRING.comapFlatMap(s -> {
        try {
            return DataResult.success(BarterTier.valueOf(s));
        }
        catch (IllegalArgumentException e) {
            return DataResult.error(()->"Unknown barter tier: "+s);
        }
    }, Enum::name);
    public static final MapCodec<BarterTierCondition> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            BARTER_TIER_CODEC.fieldOf("tier").forGetter(BarterTierCondition::requiredTier)
    ).apply(instance, BarterTierCondition::new));
    /**
     * Single shared type instance; registration supplies this same object and getType returns it.
     */
    public static final LootItemConditionType BARTER_TIER_CONDITION = new LootItemConditionType(CODEC);

    @Override
    public boolean test(LootContext lootContext) {
        Entity entity = lootContext.getParameter(LootContextParams.THIS_ENTITY);
        // Any entity that is not a piglin fails the condition.
        if (entity instanceof Piglin piglin) {
            Map<EquipmentSlot, ItemStack> piglinLastEquipmentItems
                    = ((LivingEntityAccessor) piglin).getLastEquipmentItems();
            Item itemBeingBartered = piglinLastEquipmentItems.get(EquipmentSlot.OFFHAND).getItem();
            BarterTier tier = FairBarteringCommon.config.getItemBarteringTier(itemBeingBartered);
            return tier == requiredTier;
        }
        return false;
    }
    public @NonNull LootItemConditionType getType() {
        return BARTER_TIER_CONDITION;
    }
}
