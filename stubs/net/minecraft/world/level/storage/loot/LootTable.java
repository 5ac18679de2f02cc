// Stand-in for Minecraft's LootTable: rolls one of its entries.
package net.minecraft.world.level.storage.loot;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record LootTable(List<ItemStack> entries) {
    public List<ItemStack> getRandomItems(LootParams params) {
        return List.of(entries.get((int) (Math.random() * entries.size())));
    }
}
