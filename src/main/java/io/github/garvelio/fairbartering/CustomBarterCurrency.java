/*
 * One config entry: item id, roll count, tier and delay multiplier.
 */
package io.github.garvelio.fairbartering;

public record CustomBarterCurrency(String item, int worth, BarterTier tier, double delay) {}
