// Stand-in of Minecraft's ShapedRecipeBuilder: checks the pattern, its keys and criteria, then writes the recipe.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.m_5456_();
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    public ShapedRecipeBuilder m_206416_(char symbol, TagKey<Item> tag) {
        return define(symbol, Ingredient.of(tag));
    }

    public ShapedRecipeBuilder m_126127_(char symbol, ItemLike item) {
        return define(symbol, Ingredient.m_43929_(item));
    }

    private ShapedRecipeBuilder define(char symbol, Ingredient ingredient) {
        if (symbol == ' ' || key.putIfAbsent(symbol, ingredient) != null) {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is reserved or already defined");
        }
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * Unlike Minecraft, which also writes an advancement that unlocks the recipe when one of these
     * criteria is met, this stub only checks that a criterion exists and then writes the recipe
     * alone.
     */
    public void m_176498_(Consumer<FinishedRecipe> writer) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(result);
        Set<Character> used = new HashSet<>();
        rows.forEach(row -> row.chars().filter(c -> c != ' ').forEach(c -> used.add((char) c)));
        if (rows.isEmpty() || !used.equals(key.keySet()) || criteria.isEmpty()) {
            throw new IllegalStateException("Recipe " + id + " needs a pattern, a key for each of its symbols and a criterion");
        }
        JsonObject data = new JsonObject();
        data.addProperty("category", category.craftingBookCategory);
        JsonObject keyJson = new JsonObject();
        key.forEach((symbol, ingredient) -> keyJson.add(String.valueOf(symbol), ingredient.toJson()));
        data.add("key", keyJson);
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        data.add("pattern", pattern);
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("item", id.toString());
        data.add("result", resultJson);
        writer.accept(new FinishedRecipe.Built(id, RecipeSerializer.SHAPED_RECIPE, data));
    }
}
