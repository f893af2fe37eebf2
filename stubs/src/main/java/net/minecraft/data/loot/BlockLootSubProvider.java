// Stand-in of Minecraft's BlockLootSubProvider: block loot tables; every known block must get one.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private static final String ITEM = "{\"type\": \"minecraft:item\", \"name\": \"%s\"%s}";
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    /**
     * Both arguments are ignored: Minecraft skips blocks with disabled features and omits
     * survives_explosion for explosion-resistant items.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        // Minecraft also skips blocks without a loot table and throws for tables left matching no
        // block; this loop does neither.
        for (Block block : getKnownBlocks()) {
            LootTable.Builder table = map.remove(tableId(block));
            if (table == null) {
                throw new IllegalStateException("Missing loottable '" + tableId(block) + "' for '" + block + "'");
            }
            output.accept(tableId(block), table);
        }
    }

    private static ResourceLocation tableId(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(id.getNamespace(), "blocks/" + id.m_135815_());
    }

    protected void m_247577_(Block block, LootTable.Builder table) {
        map.put(tableId(block), table);
    }

    public void m_245724_(Block block) {
        m_247577_(block, table(String.format(ITEM, id(block.m_5456_()), ""),
                ", \"conditions\": [{\"condition\": \"minecraft:survives_explosion\"}]"));
    }

    protected LootTable.Builder m_246109_(Block block, Item item) {
        String silk = String.format(ITEM, id(block.m_5456_()), ", \"conditions\": [{\"condition\": \"minecraft:match_tool\", "
                + "\"predicate\": {\"enchantments\": [{\"enchantment\": \"minecraft:silk_touch\", \"levels\": {\"min\": 1}}]}}]");
        String drop = String.format(ITEM, id(item), ", \"functions\": [{\"function\": \"minecraft:apply_bonus\", "
                + "\"enchantment\": \"minecraft:fortune\", \"formula\": \"minecraft:ore_drops\"}, "
                + "{\"function\": \"minecraft:explosion_decay\"}]");
        return table("{\"type\": \"minecraft:alternatives\", \"children\": [" + silk + ", " + drop + "]}", "");
    }

    private static String id(Item item) {
        return ForgeRegistries.ITEMS.getKey(item).toString();
    }

    private static LootTable.Builder table(String entry, String conditions) {
        return LootTable.lootTable().withPool(JsonParser.parseString(
                "{\"rolls\": 1.0, \"bonus_rolls\": 0.0, \"entries\": [" + entry + "]" + conditions + "}").getAsJsonObject());
    }
}
