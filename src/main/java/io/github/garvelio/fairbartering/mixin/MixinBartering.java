/*
 * Hooks into piglin AI to scale bartering by the config: the loot list is rebuilt from several
 * rolls of the barter table, configured items are also accepted as loved currency, and the admire
 * delay is scaled per item. Each hook looks up the bartered item's entry through the shared
 * config.
 */
package io.github.garvelio.fairbartering.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import io.github.garvelio.fairbartering.FairBarteringCommon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinAi;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(PiglinAi.class)
public class MixinBartering {
	/**
	 * Replaces the list stored by vanilla with one built from worth rolls of the same table; for
	 * example worth 3 yields three rolls concatenated, while worth 0 yields an empty list.
	 */
	@ModifyVariable(method = "getBarterResponseItems", at = @At(value = "STORE"), name = "list")
	private static List<ItemStack> getMoreBarterResponseItems(List<ItemStack> list, @Local(argsOnly = true) Piglin piglin, @Local LootTable loottable) {
		Map<EquipmentSlot, ItemStack> piglinLastEquipmentItems = ((LivingEntityAccessor) piglin).getLastEquipmentItems();
		Item itemBeingBartered = piglinLastEquipmentItems.get(EquipmentSlot.OFFHAND).getItem();
		var barterResult = new ArrayList<ItemStack>();
		for (int i = 0; i < FairBarteringCommon.config.getItemBarteringWorth(itemBeingBartered); i++) {
			// Passing the piglin as THIS_ENTITY lets the barter tier condition read its offhand
			// item during each roll.
			barterResult.addAll(loottable.getRandomItems(
					new LootParams.Builder((ServerLevel) piglin.level())
							.withParameter(LootContextParams.THIS_ENTITY, piglin)
							.create(LootContextParamSets.PIGLIN_BARTER)
			));
		}
		return barterResult;
	}

	@ModifyReturnValue(method = {"isLovedItem", "isBarterCurrency"}, at = @At("RETURN"))
	private static boolean alsoCheckCustomBarterCurrency(boolean original, @Local(argsOnly = true) ItemStack item) {
		return original || FairBarteringCommon.config.isCustomBarterCurrency(item.getItem());
	}

	/**
	 * Scales the 119 tick admire time by the item's delay and truncates; delay 0.5 gives 59, the
	 * default 1.0 keeps 119.
	 */
	@ModifyConstant(method = "admireGoldItem", constant = @Constant(longValue = 119))
	private static long adjustDelay(long delay, @Local(argsOnly = true) LivingEntity piglin) {
		Item itemBeingBartered = piglin.getOffhandItem().getItem();
		return (long) (delay * FairBarteringCommon.config.getItemBarteringDelay(itemBeingBartered));
	}
}
