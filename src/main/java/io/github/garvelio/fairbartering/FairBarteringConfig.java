/*
 * Configured barter currencies, deserialized from the JSON config array into this list. Each
 * lookup scans the list in order and uses the first entry whose item string equals the item's
 * toString(), so duplicates after the first are ignored; items with no entry fall back to gold
 * ingot values.
 */
package io.github.garvelio.fairbartering;

import java.util.ArrayList;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;

public final class FairBarteringConfig extends ArrayList<CustomBarterCurrency> {

    private static Predicate<CustomBarterCurrency> currencyMatchesItem(Item item) {
        return customBarterCurrency -> customBarterCurrency.item().equals(item.toString());
    }

    private static final CustomBarterCurrency defaultBarterCurrency = new CustomBarterCurrency(
            "minecraft:gold_ingot",1, BarterTier.COMMON, 1.0);

    private CustomBarterCurrency findFirstMatchingCurrency(Item itemBeingBartered) {
        return stream()
                .filter(currencyMatchesItem(itemBeingBartered))
                .findFirst()
                .orElse(defaultBarterCurrency);
    }

    /**
     * Unlike the getters, this ignores the default and returns false for items with no entry.
     */
    public boolean isCustomBarterCurrency(Item itemBeingBartered) {
        return stream().anyMatch(currencyMatchesItem(itemBeingBartered));
    }

    public int getItemBarteringWorth(Item itemBeingBartered) {
        return findFirstMatchingCurrency(itemBeingBartered).worth();
    }

    public BarterTier getItemBarteringTier(Item itemBeingBartered) {
        return findFirstMatchingCurrency(itemBeingBartered).tier();
    }

    public double getItemBarteringDelay(Item itemBeingBartered) {
        return findFirstMatchingCurrency(itemBeingBartered).delay();
    }
}
