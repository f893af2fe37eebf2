package fr.fenvomex.ageofalloys.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fr.fenvomex.ageofalloys.content.Metal;
import fr.fenvomex.ageofalloys.registry.ModItems;
import fr.fenvomex.ageofalloys.registry.ModTags;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {

    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws Exception {
        StandInLauncher.runData(out);
    }

    private static JsonObject read(String path) {
        try {
            return JsonParser.parseString(Files.readString(out.resolve("data/" + path + ".json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String at(JsonElement json, String path) {
        for (String step : path.isEmpty() ? new String[0] : path.split("\\.")) {
            json = step.matches("\\d+") ? json.getAsJsonArray().get(Integer.parseInt(step)) : json.getAsJsonObject().get(step);
        }
        return json.toString().replace("\"", "");
    }

    private static long files(String folder) throws IOException {
        try (Stream<Path> walk = Files.walk(out.resolve("data/ageofalloys/" + folder))) {
            return walk.filter(Files::isRegularFile).count();
        }
    }

    @Test
    void theRunWritesTheRecipesTagsLootTablesAndWorldgen() throws IOException {
        assertEquals(15 + 12 + 3 + 1 + 24, files("recipes"));
        JsonObject bronze = read("ageofalloys/recipes/alloying/bronze_ingot");
        assertEquals("ageofalloys:alloying", at(bronze, "type"));
        assertEquals("[{tag:forge:ingots/tin,count:1},{tag:forge:ingots/copper,count:3}]", at(bronze, "ingredients"));
        assertEquals("{item:ageofalloys:bronze_ingot,count:4}|1|200",
                at(bronze, "result") + "|" + at(bronze, "heat") + "|" + at(bronze, "time"));
        JsonObject steel = read("ageofalloys/recipes/alloying/steel_ingot");
        assertEquals("[{tag:forge:ingots/iron,count:4},{tag:minecraft:coals,count:1}]|3", at(steel, "ingredients") + "|" + at(steel, "heat"));
        JsonObject pickaxe = read("ageofalloys/recipes/bronze_pickaxe");
        assertEquals("[XXX, S , S ]|forge:ingots/bronze|minecraft:stick",
                at(pickaxe, "pattern") + "|" + at(pickaxe, "key.X.tag") + "|" + at(pickaxe, "key.S.item"));
        JsonObject foundry = read("ageofalloys/recipes/alloy_foundry");
        assertEquals("minecraft:stone_bricks|minecraft:bucket|minecraft:smooth_stone",
                String.join("|", Stream.of("X", "S", "P").map(k -> at(foundry, "key." + k + ".item")).toList()));
        JsonObject smelting = read("ageofalloys/recipes/tin_ingot_from_smelting_raw_tin");
        assertEquals("minecraft:smelting|ageofalloys:raw_tin|ageofalloys:tin_ingot|200|0.7", String.join("|", at(smelting, "type"),
                at(smelting, "ingredient.item"), at(smelting, "result"), at(smelting, "cookingtime"), at(smelting, "experience")));
        assertEquals("100", at(read("ageofalloys/recipes/tin_ingot_from_blasting_deepslate_tin_ore"), "cookingtime"));

        assertEquals("[]", at(read("ageofalloys/tags/blocks/needs_steel_tool"), "values"));
        assertTrue(at(read("minecraft/tags/blocks/mineable/pickaxe"), "values").startsWith("[ageofalloys:alloy_foundry,ageofalloys:tin_ore,"));
        assertEquals("[ageofalloys:magnesium_ore,ageofalloys:deepslate_magnesium_ore,ageofalloys:manganese_ore,"
                + "ageofalloys:deepslate_manganese_ore]", at(read("minecraft/tags/blocks/needs_iron_tool"), "values"));
        assertEquals("[ageofalloys:tin_ore,ageofalloys:deepslate_tin_ore]", at(read("forge/tags/items/ores/tin"), "values"));
        assertEquals("[#forge:ores/tin,#forge:ores/aluminum,#forge:ores/magnesium,#forge:ores/manganese]",
                at(read("forge/tags/items/ores"), "values"));

        assertEquals(9, files("loot_tables/blocks"));
        assertEquals("ageofalloys:alloy_foundry", at(read("ageofalloys/loot_tables/blocks/alloy_foundry"), "pools.0.entries.0.name"));
        JsonObject ore = read("ageofalloys/loot_tables/blocks/deepslate_tin_ore");
        assertEquals("ageofalloys:deepslate_tin_ore|minecraft:silk_touch|ageofalloys:raw_tin", String.join("|",
                at(ore, "pools.0.entries.0.children.0.name"),
                at(ore, "pools.0.entries.0.children.0.conditions.0.predicate.enchantments.0.enchantment"),
                at(ore, "pools.0.entries.0.children.1.name")));

        JsonObject configured = read("ageofalloys/worldgen/configured_feature/ore_tin");
        assertEquals("minecraft:ore|9|ageofalloys:tin_ore|minecraft:stone_ore_replaceables|ageofalloys:deepslate_tin_ore",
                String.join("|", at(configured, "type"), at(configured, "config.size"), at(configured, "config.targets.0.state.Name"),
                        at(configured, "config.targets.0.target.tag"), at(configured, "config.targets.1.state.Name")));
        assertEquals("ageofalloys:ore_tin|{type:minecraft:count,count:16}|{type:minecraft:in_square}"
                + "|{type:minecraft:height_range,height:{type:minecraft:trapezoid,max_inclusive:{absolute:80},min_inclusive:{absolute:-24}}}"
                + "|{type:minecraft:biome}", String.join("|", Stream.of("feature", "placement.0", "placement.1", "placement.2",
                "placement.3").map(p -> at(read("ageofalloys/worldgen/placed_feature/ore_tin"), p)).toList()));
        assertEquals("{type:forge:add_features,biomes:#minecraft:is_overworld,features:ageofalloys:ore_tin,step:underground_ores}",
                at(read("ageofalloys/forge/biome_modifier/add_tin_ore"), ""));
    }

    @Test
    void anAlloyingRecipeWithNoIngredientOrWithFiveIsRefused() {
        AlloyingRecipeBuilder none = AlloyingRecipeBuilder.alloying(ModItems.BRONZE_INGOT.get(), 1);
        assertThrows(IllegalStateException.class, () -> none.save(recipe -> { }));
        AlloyingRecipeBuilder five = AlloyingRecipeBuilder.alloying(ModItems.BRONZE_INGOT.get(), 1);
        for (Metal metal : new Metal[] {Metal.TIN, Metal.ALUMINUM, Metal.MAGNESIUM, Metal.MANGANESE, Metal.STEEL}) {
            five.ingredient(ModTags.ingot(metal), 1);
        }
        assertThrows(IllegalStateException.class, () -> five.save(recipe -> { }));
    }
}
