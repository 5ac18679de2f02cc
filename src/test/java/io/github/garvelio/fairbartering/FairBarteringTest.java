/*
 * Exercises the mod end to end: each start rewrites the config file, builds a new event bus,
 * constructs FairBartering on it and posts RegisterEvent. Setup makes diamonds a currency worth 9
 * rolls in tier RARE with a 2.5 admire delay, and gives each test's piglin a diamond in the
 * offhand. Tests then query PiglinAi for currency checks, roll counts and admire ticks, and decode
 * BarterTierCondition from JSON to test it against a barter loot context.
 */
package io.github.garvelio.fairbartering;

import static org.junit.Assert.*;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinAi;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.junit.Before;
import org.junit.Test;

public class FairBarteringTest {
    private static final ItemStack DIAMOND = new ItemStack(new Item("minecraft:diamond"));
    private static final ItemStack DIRT = new ItemStack(new Item("minecraft:dirt"));
    private final Piglin piglin = new Piglin();

    // Starts the mod as NeoForge does; null: no config file.
    private static void start(String config) throws IOException {
        // Deleting first makes a null config mean no file at all, since the path is shared by
        // every start.
        Files.deleteIfExists(Constants.CONFIG_FILE_PATH);
        if (config != null) {
            Files.createDirectories(Constants.CONFIG_FILE_PATH.getParent());
            Files.writeString(Constants.CONFIG_FILE_PATH, config);
        }
        var bus = BusBuilder.builder().build();
        new FairBartering(bus);
        bus.post(new RegisterEvent());
    }

    private static boolean passes(String tier, LivingEntity entity) {
        return BarterTierCondition.CODEC.decode(JsonParser.parseString("{\"tier\": \"" + tier + "\"}").getAsJsonObject()).result()
                .test(new LootContext(new LootParams.Builder(entity.level())
                        .withParameter(LootContextParams.THIS_ENTITY, entity).create(LootContextParamSets.PIGLIN_BARTER)));
    }

    @Before
    public void startWithDiamonds() throws IOException {
        // The condition registry is a static map that outlives each test, so clearing it keeps an
        // earlier test's entry from satisfying startRegistersTheBarterTierCondition.
        Registries.LOOT_CONDITION_TYPE.clear();
        start("[{\"item\": \"minecraft:diamond\", \"worth\": 9, \"tier\": \"RARE\", \"delay\": 2.5}]");
        // JUnit builds a new instance, and so a new piglin, per test method, so slot changes never
        // leak between tests.
        piglin.setItemSlot(EquipmentSlot.OFFHAND, DIAMOND);
    }

    @Test
    public void startCopiesTheDefaultConfigAndRefusesAMalformedOne() throws IOException {
        // With no file, start must write the default config, whose gold_block worth the next
        // assertion expects to be 9.
        start(null);
        assertTrue(Files.isRegularFile(Constants.CONFIG_FILE_PATH));
        assertEquals(9, FairBarteringCommon.config.getItemBarteringWorth(new Item("minecraft:gold_block")));

        Exception e = assertThrows(RuntimeException.class, () -> start("[{\"worth\": }]"));
        assertTrue(e.getMessage().contains("config file is malformed"));
    }

    @Test
    public void startRegistersTheBarterTierCondition() {
        assertNotNull(Registries.LOOT_CONDITION_TYPE.get(BarterTierCondition.ID));
    }

    @Test
    public void piglinsTakeConfiguredCurrenciesAndGold() {
        ItemStack goldIngot = new ItemStack(new Item("minecraft:gold_ingot"));
        assertTrue(PiglinAi.isBarterCurrency(DIAMOND) && PiglinAi.isLovedItem(DIAMOND));
        assertTrue(PiglinAi.isBarterCurrency(goldIngot) && PiglinAi.isLovedItem(goldIngot));
        assertFalse(PiglinAi.isBarterCurrency(DIRT) || PiglinAi.isLovedItem(DIRT));
    }

    @Test
    public void barteringPaysWorthRolls() {
        // One entry means each roll yields one dirt, so the size counts rolls: 9 for a diamond
        // worth 9, and 1 for an unconfigured item.
        LootTable table = new LootTable(List.of(DIRT));
        assertEquals(9, PiglinAi.getBarterResponseItems(piglin, table).size());
        piglin.setItemSlot(EquipmentSlot.OFFHAND, DIRT);
        assertEquals(1, PiglinAi.getBarterResponseItems(piglin, table).size());
    }

    @Test
    public void admiringTakesDelayTimesTheUsualTicks() {
        // 119 usual ticks times the 2.5 delay is 297.5, so expecting 297 means the fraction is
        // dropped.
        assertEquals(297, PiglinAi.admireGoldItem(piglin));
    }

    @Test
    public void barterTierPassesForTheTierOfTheBarteredItemOnly() {
        assertTrue(passes("RARE", piglin));
        assertFalse(passes("COMMON", piglin));
        // Holding a diamond is not enough: the condition fails when THIS_ENTITY is not a Piglin.
        LivingEntity notAPiglin = new LivingEntity();
        notAPiglin.setItemSlot(EquipmentSlot.OFFHAND, DIAMOND);
        assertFalse(passes("RARE", notAPiglin));
        assertEquals("Unknown barter tier: SHINY", BarterTierCondition.BARTER_TIER_CODEC.parse(new JsonPrimitive("SHINY")).error().get());
    }
}
