/*
 * Runs data generation once into a temporary directory, then checks the written files. Recipe,
 * tag, loot-table and worldgen JSON are read back with a small path helper, and file counts are
 * taken per folder. A second test checks that the alloying recipe builder refuses a bad ingredient
 * count when saving.
 */
package fr.fenvomex.ageofalloys.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import fr.fenvomex.ageofalloys.content.Metal;
import fr.fenvomex.ageofalloys.registry.ModItems;
import fr.fenvomex.ageofalloys.registry.ModTags;

import java.io.IOException;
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

    // The value at a dotted path of a generated file, without quotes.
    private static String at(String file, String path) throws IOException {
        JsonElement json = JsonParser.parseString(Files.readString(out.resolve("data/" + file + ".json")));
        for (String step : path.isEmpty() ? new String[0] : path.split("\\.")) {
            json = step.matches("\\d+") ? json.getAsJsonArray().get(Integer.parseInt(step)) : json.getAsJsonObject().get(step);
        }
        // Every quote is stripped, including those inside nested objects, which is why the
        // expected strings below carry none. A step that is missing gives a null element, and the
        // next step or this line then throws a NullPointerException.
        return json.toString().replace("\"", "");
    }

    private static long files(String folder) throws IOException {
        // Counts regular files at any depth under data/ageofalloys/<folder>; try-with-resources
        // closes the walk's stream.
        try (Stream<Path> walk = Files.walk(out.resolve("data/ageofalloys/" + folder))) {
            return walk.filter(Files::isRegularFile).count();
        }
    }

    @Test
    void theRunWritesTheRecipesTagsLootTablesAndWorldgen() throws IOException {
        assertEquals(15 + 12 + 3 + 1 + 24, files("recipes"));
        assertEquals("{type:ageofalloys:alloying,ingredients:[{tag:forge:ingots/tin,count:1},{tag:forge:ingots/copper,count:3}],"
                + "result:{item:ageofalloys:bronze_ingot,count:4},heat:1,time:200}", at("ageofalloys/recipes/alloying/bronze_ingot", ""));
        // Joins two lookups: steel takes 4 iron ingots and 1 item from the coals tag, and needs
        // heat 3.
        assertEquals("[{tag:forge:ingots/iron,count:4},{tag:minecraft:coals,count:1}]3",
                at("ageofalloys/recipes/alloying/steel_ingot", "ingredients") + at("ageofalloys/recipes/alloying/steel_ingot", "heat"));
        // The pickaxe pattern puts three items from the bronze-ingot tag over two sticks.
        assertEquals("{X:{tag:forge:ingots/bronze},S:{item:minecraft:stick}}[XXX, S , S ]",
                at("ageofalloys/recipes/bronze_pickaxe", "key") + at("ageofalloys/recipes/bronze_pickaxe", "pattern"));
        assertEquals("{X:{item:minecraft:stone_bricks},S:{item:minecraft:bucket},P:{item:minecraft:smooth_stone}}",
                at("ageofalloys/recipes/alloy_foundry", "key"));
        assertEquals("{type:minecraft:smelting,category:misc,ingredient:{item:ageofalloys:raw_tin},result:ageofalloys:tin_ingot,"
                + "experience:0.7,cookingtime:200,group:tin_ingot}", at("ageofalloys/recipes/tin_ingot_from_smelting_raw_tin", ""));
        // Blasting the deepslate ore takes 100 ticks, half the smelting time of 200 above.
        assertEquals("100", at("ageofalloys/recipes/tin_ingot_from_blasting_deepslate_tin_ore", "cookingtime"));

        // The needs_steel_tool tag is written even though it has no values.
        assertEquals("[]", at("ageofalloys/tags/blocks/needs_steel_tool", "values"));
        // The magnesium and manganese ores, both stone and deepslate, join the vanilla
        // needs_iron_tool tag.
        assertEquals("[ageofalloys:magnesium_ore,ageofalloys:deepslate_magnesium_ore,ageofalloys:manganese_ore,"
                + "ageofalloys:deepslate_manganese_ore]", at("minecraft/tags/blocks/needs_iron_tool", "values"));
        assertEquals("[ageofalloys:tin_ore,ageofalloys:deepslate_tin_ore]", at("forge/tags/items/ores/tin", "values"));
        // The parent ores tag lists the four metal ore tags by # reference, not the blocks
        // themselves.
        assertEquals("[#forge:ores/tin,#forge:ores/aluminum,#forge:ores/magnesium,#forge:ores/manganese]",
                at("forge/tags/items/ores", "values"));

        // There are nine block loot tables, one for each block counted in the registration test.
        assertEquals(9, files("loot_tables/blocks"));
        assertEquals("ageofalloys:alloy_foundry", at("ageofalloys/loot_tables/blocks/alloy_foundry", "pools.0.entries.0.name"));
        // The ore's first child drops the ore block itself under a silk_touch condition; the
        // second child drops raw tin.
        assertEquals("ageofalloys:deepslate_tin_ore minecraft:silk_touch ageofalloys:raw_tin", String.join(" ",
                at("ageofalloys/loot_tables/blocks/deepslate_tin_ore", "pools.0.entries.0.children.0.name"),
                at("ageofalloys/loot_tables/blocks/deepslate_tin_ore", "pools.0.entries.0.children.0.conditions.0.predicate.enchantments.0.enchantment"),
                at("ageofalloys/loot_tables/blocks/deepslate_tin_ore", "pools.0.entries.0.children.1.name")));

        // Tin veins of size 9 replace stone-type blocks with tin ore and deepslate-type blocks
        // with the deepslate variant.
        assertEquals("{type:minecraft:ore,config:{discard_chance_on_air_exposure:0.0,size:9,targets:[{state:{Name:ageofalloys:tin_ore},"
                + "target:{predicate_type:minecraft:tag_match,tag:minecraft:stone_ore_replaceables}},{state:{Name:ageofalloys:deepslate_tin_ore},"
                + "target:{predicate_type:minecraft:tag_match,tag:minecraft:deepslate_ore_replaceables}}]}}",
                at("ageofalloys/worldgen/configured_feature/ore_tin", ""));
        // The placed feature makes 16 tries, spread over the chunk square, at heights from -24 to
        // 80 on a trapezoid, and then filters by biome.
        assertEquals("{feature:ageofalloys:ore_tin,placement:[{type:minecraft:count,count:16},{type:minecraft:in_square},{type:minecraft:"
                + "height_range,height:{type:minecraft:trapezoid,max_inclusive:{absolute:80},min_inclusive:{absolute:-24}}},{type:minecraft:biome}]}",
                at("ageofalloys/worldgen/placed_feature/ore_tin", ""));
        // The biome modifier adds ore_tin to every overworld biome at the underground_ores step.
        assertEquals("{type:forge:add_features,biomes:#minecraft:is_overworld,features:ageofalloys:ore_tin,step:underground_ores}",
                at("ageofalloys/forge/biome_modifier/add_tin_ore", ""));
    }

    @Test
    void anAlloyingRecipeWithNoIngredientOrWithFiveIsRefused() {
        // Zero ingredients and five ingredients both throw from save itself, since the consumer
        // passed to it does nothing.
        AlloyingRecipeBuilder none = AlloyingRecipeBuilder.alloying(ModItems.BRONZE_INGOT.get(), 1);
        assertThrows(IllegalStateException.class, () -> none.save(recipe -> { }));
        AlloyingRecipeBuilder five = AlloyingRecipeBuilder.alloying(ModItems.BRONZE_INGOT.get(), 1);
        for (Metal metal : new Metal[] {Metal.TIN, Metal.ALUMINUM, Metal.MAGNESIUM, Metal.MANGANESE, Metal.STEEL}) {
            five.ingredient(ModTags.ingot(metal), 1);
        }
        assertThrows(IllegalStateException.class, () -> five.save(recipe -> { }));
    }
}
