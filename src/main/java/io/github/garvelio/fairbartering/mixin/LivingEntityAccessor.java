/*
 * Mixin accessor exposing LivingEntity's lastEquipmentItems map, which the loot condition and
 * barter mixin use to read the piglin's offhand item.
 */
package io.github.garvelio.fairbartering.mixin;

import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LivingEntity.class)
public interface LivingEntityAccessor {
    @Accessor("lastEquipmentItems")
    Map<EquipmentSlot, ItemStack> getLastEquipmentItems();
}
