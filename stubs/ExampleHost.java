// Example host: starts the mod as NeoForge would, then asks it about barters.
import com.google.gson.JsonParser;

import io.github.garvelio.fairbartering.FairBartering;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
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

public class ExampleHost {
    public static void main(String[] args) {
        var bus = BusBuilder.builder().build();
        new FairBartering(bus);
        bus.post(new RegisterEvent());

        var json = JsonParser.parseString(args[0]).getAsJsonObject();
        String[] id = json.get("condition").getAsString().split(":");
        var decoded = Registries.LOOT_CONDITION_TYPE.get(Identifier.fromNamespaceAndPath(id[0], id[1])).codec().decode(json);
        if (decoded.error() != null) {
            System.out.println(decoded.error().get());
            return;
        }

        LootTable table = new LootTable(List.of(new ItemStack(new Item("minecraft:string")), new ItemStack(new Item("minecraft:quartz"))));
        for (int i = 1; i < args.length; i++) {
            Piglin piglin = new Piglin();
            ItemStack stack = new ItemStack(new Item(args[i]));
            piglin.setItemSlot(EquipmentSlot.OFFHAND, stack);
            if (!PiglinAi.isBarterCurrency(stack)) {
                System.out.println(args[i] + ": refused");
                continue;
            }
            var items = PiglinAi.getBarterResponseItems(piglin, table);
            System.out.println(args[i] + ": accepted, admired " + PiglinAi.admireGoldItem(piglin) + " ticks, condition passes: "
                    + decoded.result().test(new LootContext(new LootParams.Builder(piglin.level())
                    .withParameter(LootContextParams.THIS_ENTITY, piglin).create(LootContextParamSets.PIGLIN_BARTER)))
                    + ", gives " + items.size() + " items " + items);
        }
    }
}
