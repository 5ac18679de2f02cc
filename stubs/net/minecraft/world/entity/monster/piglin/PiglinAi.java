// Stand-in for Minecraft's PiglinAi with MixinBartering woven in.
package net.minecraft.world.entity.monster.piglin;

import io.github.garvelio.fairbartering.mixin.MixinBartering;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class PiglinAi {
    public static boolean isLovedItem(ItemStack stack) {
        // Minecraft checks the piglin_loved tag instead; here it only mirrors isBarterCurrency.
        return isBarterCurrency(stack);
    }

    public static boolean isBarterCurrency(ItemStack stack) {
        return mixin("alsoCheckCustomBarterCurrency", stack.getItem().toString().equals("minecraft:gold_ingot"), stack);
    }

    public static long admireGoldItem(LivingEntity piglin) {
        // Returns the admiring ticks; Minecraft's method is void and stores them as a memory
        // expiry.
        return mixin("adjustDelay", 119L, piglin);
    }

    public static List<ItemStack> getBarterResponseItems(Piglin piglin, LootTable table) {
        List<ItemStack> list = table.getRandomItems(new LootParams.Builder(piglin.level())
                .withParameter(LootContextParams.THIS_ENTITY, piglin).create(LootContextParamSets.PIGLIN_BARTER));
        return mixin("getMoreBarterResponseItems", list, piglin, table);
    }

    private static <T> T mixin(String handler, Object... args) {
        try {
            for (Method method : MixinBartering.class.getDeclaredMethods()) {
                if (method.getName().equals(handler)) {
                    method.setAccessible(true);
                    return (T) method.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(handler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
