/*
 * Barter tiers that configured currencies are assigned and loot conditions test against.
 */
package io.github.garvelio.fairbartering;

public enum BarterTier {
    TRASH,
    COMMON,
    RARE,
    LEGENDARY
}
