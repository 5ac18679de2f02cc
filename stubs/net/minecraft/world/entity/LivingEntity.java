// Stand-in for Minecraft's LivingEntity, with LivingEntityAccessor applied.
package net.minecraft.world.entity;

import io.github.garvelio.fairbartering.mixin.LivingEntityAccessor;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity implements LivingEntityAccessor {
    private final Map<EquipmentSlot, ItemStack> lastEquipmentItems = new HashMap<>();

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        lastEquipmentItems.put(slot, stack);
    }

    public ItemStack getOffhandItem() {
        // Gives null for an empty slot; Minecraft gives ItemStack.EMPTY.
        return lastEquipmentItems.get(EquipmentSlot.OFFHAND);
    }

    @Override
    public Map<EquipmentSlot, ItemStack> getLastEquipmentItems() {
        return lastEquipmentItems;
    }
}
